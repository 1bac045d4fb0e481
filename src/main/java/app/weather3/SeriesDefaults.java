package app.weather3;

import W5.i_2;

/**
 * Every slot here wraps a DefaultArrayFactory of length 24. A is Long, B is Integer, T and U are
 * String, and C to S are Double.
 */
public abstract class SeriesDefaults {
    public static final i_2 arraySlotA;
    public static final i_2 arraySlotB;
    public static final i_2 arraySlotC;
    public static final i_2 arraySlotD;
    public static final i_2 arraySlotE;
    public static final i_2 arraySlotF;
    public static final i_2 arraySlotG;
    public static final i_2 arraySlotH;
    public static final i_2 arraySlotI;
    public static final i_2 arraySlotJ;
    public static final i_2 arraySlotK;
    public static final i_2 arraySlotL;
    public static final i_2 arraySlotM;
    public static final i_2 arraySlotN;
    public static final i_2 arraySlotO;
    public static final i_2 arraySlotP;
    public static final i_2 arraySlotQ;
    public static final i_2 arraySlotR;
    public static final i_2 arraySlotS;
    public static final i_2 arraySlotT;
    public static final i_2 arraySlotU;

    static {
        arraySlotA = new i_2(new DefaultArrayFactory(4));
        arraySlotB = new i_2(new DefaultArrayFactory(6));
        arraySlotC = new i_2(new DefaultArrayFactory(8));
        arraySlotD = new i_2(new DefaultArrayFactory(9));
        arraySlotE = new i_2(new DefaultArrayFactory(10));
        arraySlotF = new i_2(new DefaultArrayFactory(11));
        arraySlotG = new i_2(new DefaultArrayFactory(12));
        arraySlotH = new i_2(new DefaultArrayFactory(13));
        arraySlotI = new i_2(new DefaultArrayFactory(14));
        // J and K take kinds 16 and 15 out of order. Both give Double[24], so swapping them
        // changes no type.
        arraySlotJ = new i_2(new DefaultArrayFactory(16));
        arraySlotK = new i_2(new DefaultArrayFactory(15));
        arraySlotL = new i_2(new DefaultArrayFactory(17));
        arraySlotM = new i_2(new DefaultArrayFactory(18));
        arraySlotN = new i_2(new DefaultArrayFactory(19));
        arraySlotO = new i_2(new DefaultArrayFactory(20));
        arraySlotP = new i_2(new DefaultArrayFactory(21));
        arraySlotQ = new i_2(new DefaultArrayFactory(22));
        arraySlotR = new i_2(new DefaultArrayFactory(23));
        arraySlotS = new i_2(new DefaultArrayFactory(24));
        arraySlotT = new i_2(new DefaultArrayFactory(5));
        arraySlotU = new i_2(new DefaultArrayFactory(7));
    }

    /**
     * Kind 4 gives Long[24], matching this cast. Kinds 8, 17 and 24 behind the getters below all
     * give Double[24].
     */
    public static Long[] getArraySlotA() {
        return (Long[]) arraySlotA.getValue();
    }

    public static Double[] getArraySlotC() {
        return (Double[]) arraySlotC.getValue();
    }

    public static Double[] getArraySlotL() {
        return (Double[]) arraySlotL.getValue();
    }

    public static Double[] getArraySlotS() {
        return (Double[]) arraySlotS.getValue();
    }
}
