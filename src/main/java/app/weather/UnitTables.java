package app.weather;

/** Lazily created arrays, each built by one of the two array factories on first use. */
public abstract class UnitTables {

    public static final W5.i_2 tableL0 = new W5.i_2(new ZeroFilledArrayFactory(0));

    public static final W5.i_2 tableL2 = new W5.i_2(new ZeroFilledArrayFactory(2));

    public static final W5.i_2 tableL14 = new W5.i_2(new ZeroFilledArrayFactory(14));

    public static final W5.i_2 tableL26 = new W5.i_2(new ZeroFilledArrayFactory(26));

    public static final W5.i_2 tableM5 = new W5.i_2(new MixedSizeArrayFactory(5));

    public static final W5.i_2 tableM6 = new W5.i_2(new MixedSizeArrayFactory(6));

    public static final W5.i_2 tableM7 = new W5.i_2(new MixedSizeArrayFactory(7));

    public static final W5.i_2 tableM8 = new W5.i_2(new MixedSizeArrayFactory(8));

    public static final W5.i_2 tableM9 = new W5.i_2(new MixedSizeArrayFactory(9));

    public static final W5.i_2 tableM10 = new W5.i_2(new MixedSizeArrayFactory(10));

    public static final W5.i_2 tableL11 = new W5.i_2(new ZeroFilledArrayFactory(11));

    public static final W5.i_2 tableL22 = new W5.i_2(new ZeroFilledArrayFactory(22));

    public static final W5.i_2 tableM3 = new W5.i_2(new MixedSizeArrayFactory(3));

    public static final W5.i_2 tableM11 = new W5.i_2(new MixedSizeArrayFactory(11));

    public static final W5.i_2 tableM12 = new W5.i_2(new MixedSizeArrayFactory(12));

    public static final W5.i_2 tableM13 = new W5.i_2(new MixedSizeArrayFactory(13));

    public static final W5.i_2 tableM14 = new W5.i_2(new MixedSizeArrayFactory(14));

    public static final W5.i_2 tableM15 = new W5.i_2(new MixedSizeArrayFactory(15));

    public static final W5.i_2 tableM16 = new W5.i_2(new MixedSizeArrayFactory(16));

    public static final W5.i_2 tableL1 = new W5.i_2(new ZeroFilledArrayFactory(1));

    public static final W5.i_2 tableL3 = new W5.i_2(new ZeroFilledArrayFactory(3));

    public static final W5.i_2 tableL4 = new W5.i_2(new ZeroFilledArrayFactory(4));

    public static final W5.i_2 tableL5 = new W5.i_2(new ZeroFilledArrayFactory(5));

    public static final W5.i_2 tableL6 = new W5.i_2(new ZeroFilledArrayFactory(6));

    public static final W5.i_2 tableL7 = new W5.i_2(new ZeroFilledArrayFactory(7));

    public static final W5.i_2 tableL8 = new W5.i_2(new ZeroFilledArrayFactory(8));

    public static final W5.i_2 tableL9 = new W5.i_2(new ZeroFilledArrayFactory(9));

    public static final W5.i_2 tableL10 = new W5.i_2(new ZeroFilledArrayFactory(10));

    public static final W5.i_2 tableL12 = new W5.i_2(new ZeroFilledArrayFactory(12));

    public static final W5.i_2 tableL13 = new W5.i_2(new ZeroFilledArrayFactory(13));

    public static final W5.i_2 tableL15 = new W5.i_2(new ZeroFilledArrayFactory(15));

    public static final W5.i_2 tableL16 = new W5.i_2(new ZeroFilledArrayFactory(16));

    public static final W5.i_2 tableL17 = new W5.i_2(new ZeroFilledArrayFactory(17));

    public static final W5.i_2 tableL18 = new W5.i_2(new ZeroFilledArrayFactory(18));

    public static final W5.i_2 tableL19 = new W5.i_2(new ZeroFilledArrayFactory(19));

    public static final W5.i_2 tableL20 = new W5.i_2(new ZeroFilledArrayFactory(20));

    public static final W5.i_2 tableL21 = new W5.i_2(new ZeroFilledArrayFactory(21));

    public static final W5.i_2 tableL23 = new W5.i_2(new ZeroFilledArrayFactory(23));

    public static final W5.i_2 tableL24 = new W5.i_2(new ZeroFilledArrayFactory(24));

    public static final W5.i_2 tableL25 = new W5.i_2(new ZeroFilledArrayFactory(25));

    public static final W5.i_2 tableL27 = new W5.i_2(new ZeroFilledArrayFactory(27));

    public static final W5.i_2 tableL28 = new W5.i_2(new ZeroFilledArrayFactory(28));

    public static final W5.i_2 tableL29 = new W5.i_2(new ZeroFilledArrayFactory(29));

    public static final W5.i_2 tableM0 = new W5.i_2(new MixedSizeArrayFactory(0));

    public static final W5.i_2 tableM1 = new W5.i_2(new MixedSizeArrayFactory(1));

    public static final W5.i_2 tableM2 = new W5.i_2(new MixedSizeArrayFactory(2));

    public static final W5.i_2 tableM4 = new W5.i_2(new MixedSizeArrayFactory(4));

    /**
     * Each getter casts getValue() to one fixed array type, and that type differs by table
     * (Double[] here, Long[] for L0, Integer[] for L22). A getter must use the type its factory
     * builds for that number. A mismatch still compiles but throws ClassCastException when called.
     */
    public static Double[] getTableL2() {
        return (Double[]) tableL2.getValue();
    }

    /**
     * The element type belongs to each table, not to the factory class: this
     * ZeroFilledArrayFactory table is read as Long[], while tableL2 is read as Double[].
     */
    public static Long[] getTableL0() {
        return (Long[]) tableL0.getValue();
    }

    /**
     * tableM0 shares the number 0 with tableL0 but comes from the other factory and is read with
     * another element type.
     */
    public static Double[] getTableM0() {
        return (Double[]) tableM0.getValue();
    }

    public static Integer[] getTableL22() {
        return (Integer[]) tableL22.getValue();
    }

    public static Double[] getTableL5() {
        return (Double[]) tableL5.getValue();
    }
}
