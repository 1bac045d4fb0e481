package app.weather3;

import W5.i_2;
import app.weather2.FormatFactory;

/**
 * One static wrapper per slot, each built around a factory whose kind number decides the array it
 * produces. The kinds are not in slot order: K uses 20, and T to Y use 10 and 12 to 16.
 */
public abstract class ArrayDefaults {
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
    public static final i_2 arraySlotV;
    public static final i_2 arraySlotW;
    public static final i_2 arraySlotX;
    public static final i_2 arraySlotY;

    static {
        arraySlotA = new i_2(new FormatFactory(9));
        arraySlotB = new i_2(new FormatFactory(11));
        arraySlotC = new i_2(new FormatFactory(17));
        arraySlotD = new i_2(new FormatFactory(18));
        arraySlotE = new i_2(new FormatFactory(19));
        arraySlotF = new i_2(new FormatFactory(21));
        arraySlotG = new i_2(new FormatFactory(22));
        arraySlotH = new i_2(new FormatFactory(23));
        arraySlotI = new i_2(new FormatFactory(24));
        arraySlotJ = new i_2(new FormatFactory(25));
        arraySlotK = new i_2(new FormatFactory(20));
        arraySlotL = new i_2(new FormatFactory(26));
        arraySlotM = new i_2(new FormatFactory(27));
        arraySlotN = new i_2(new FormatFactory(28));
        arraySlotO = new i_2(new FormatFactory(29));
        // Slots P to S use DefaultArrayFactory kinds 0 to 3, each a Double[7] of zeros.
        arraySlotP = new i_2(new DefaultArrayFactory(0));
        arraySlotQ = new i_2(new DefaultArrayFactory(1));
        arraySlotR = new i_2(new DefaultArrayFactory(2));
        arraySlotS = new i_2(new DefaultArrayFactory(3));
        arraySlotT = new i_2(new FormatFactory(10));
        arraySlotU = new i_2(new FormatFactory(12));
        arraySlotV = new i_2(new FormatFactory(13));
        arraySlotW = new i_2(new FormatFactory(14));
        arraySlotX = new i_2(new FormatFactory(15));
        arraySlotY = new i_2(new FormatFactory(16));
    }

    /**
     * The cast holds only while FormatFactory(9) yields a Long[], and any other array type throws
     * ClassCastException. The same rule applies to the Double[] getters below for kinds 17, 27 and
     * 10.
     */
    public static Long[] getArraySlotA() {
        return (Long[]) arraySlotA.getValue();
    }

    public static Double[] getArraySlotC() {
        return (Double[]) arraySlotC.getValue();
    }

    public static Double[] getArraySlotM() {
        return (Double[]) arraySlotM.getValue();
    }

    public static Double[] getArraySlotT() {
        return (Double[]) arraySlotT.getValue();
    }
}
