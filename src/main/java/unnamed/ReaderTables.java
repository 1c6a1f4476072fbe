/*
 * Defines a decode helper that tolerates null, plus MultiStateHolder and TablePair constants. Each
 * constant pairs a row, byte or node spec with a column, index or long-mapper spec, and all are
 * created once, in source order, during class initialization.
 */
package unnamed;

public abstract class ReaderTables {
    /**
     * Returns the converted value when serialized is non-null and serializer.convert gives a
     * non-null result. convert is never called for null input, and both a null input and a null
     * conversion yield Boolean.FALSE, so the return value does not separate those two cases.
     */
    public static final Object decodeOrFalse(Object serialized, Namable serializer, ConversionScope decoder) {
        Object value;
        if (serialized != null && (value = serializer.convert(decoder, serialized)) != null) {
            return value;
        }
        return Boolean.FALSE;
    }

    static {
        new MultiStateHolder(18, new RowSpec(13), new ColumnSpec(18));
    }

    /**
     * Field names spell out their arguments: ROW20_INDEX0 holds RowSpec(20) and IndexSpec(0).
     * Every MultiStateHolder here passes 18 as its first argument.
     */
    public static final MultiStateHolder ROW20_INDEX0 = new MultiStateHolder(18, new RowSpec(20), new IndexSpec(0));
    /**
     * ByteSpec always gets (byte) 0 as its second argument in this class.
     */
    public static final MultiStateHolder BYTE2_INDEX12 = new MultiStateHolder(18, new ByteSpec(2, (byte) 0), new IndexSpec(12));
    public static final MultiStateHolder BYTE9_INDEX14 = new MultiStateHolder(18, new ByteSpec(9, (byte) 0), new IndexSpec(14));
    public static final MultiStateHolder BYTE11_INDEX15 = new MultiStateHolder(18, new ByteSpec(11, (byte) 0), new IndexSpec(15));
    public static final MultiStateHolder ROW18_COLUMN27 = new MultiStateHolder(18, new RowSpec(18), new ColumnSpec(27));
    public static final MultiStateHolder ROW29_INDEX8 = new MultiStateHolder(18, new RowSpec(29), new IndexSpec(8));
    public static final MultiStateHolder BYTE10_INDEX16 = new MultiStateHolder(18, new ByteSpec(10, (byte) 0), new IndexSpec(16));
    public static final MultiStateHolder BYTE12_INDEX17 = new MultiStateHolder(18, new ByteSpec(12, (byte) 0), new IndexSpec(17));
    public static final MultiStateHolder BYTE13_COLUMN17 = new MultiStateHolder(18, new ByteSpec(13, (byte) 0), new ColumnSpec(17));
    public static final MultiStateHolder ROW14_COLUMN19 = new MultiStateHolder(18, new RowSpec(14), new ColumnSpec(19));
    public static final MultiStateHolder ROW15_COLUMN20 = new MultiStateHolder(18, new RowSpec(15), new ColumnSpec(20));
    public static final MultiStateHolder ROW16_COLUMN21 = new MultiStateHolder(18, new RowSpec(16), new ColumnSpec(21));
    public static final MultiStateHolder ROW17_COLUMN22 = new MultiStateHolder(18, new RowSpec(17), new ColumnSpec(22));
    public static final MultiStateHolder ROW19_COLUMN23 = new MultiStateHolder(18, new RowSpec(19), new ColumnSpec(23));

    static {
        new MultiStateHolder(18, new RowSpec(21), new ColumnSpec(24));
    }

    public static final MultiStateHolder ROW22_COLUMN25 = new MultiStateHolder(18, new RowSpec(22), new ColumnSpec(25));
    /**
     * NODE_VALUE is the only constant built from shared mapper instances instead of newly made
     * specs.
     */
    public static final TablePair NODE_VALUE = new TablePair(NodeMapper.INSTANCE, ValueMapper.toLongMapper);
    /**
     * These are TablePair instead of MultiStateHolder, so they take no leading 18 argument.
     */
    public static final TablePair ROW23_COLUMN26 = new TablePair(new RowSpec(23), new ColumnSpec(26));
    public static final TablePair ROW24_COLUMN28 = new TablePair(new RowSpec(24), new ColumnSpec(28));
    public static final TablePair ROW25_COLUMN29 = new TablePair(new RowSpec(25), new ColumnSpec(29));
    public static final MultiStateHolder ROW26_INDEX1 = new MultiStateHolder(18, new RowSpec(26), new IndexSpec(1));
    public static final MultiStateHolder ROW27_INDEX2 = new MultiStateHolder(18, new RowSpec(27), new IndexSpec(2));
    public static final TablePair ROW28_INDEX3 = new TablePair(new RowSpec(28), new IndexSpec(3));
    public static final TablePair BYTE0_INDEX4 = new TablePair(new ByteSpec(0, (byte) 0), new IndexSpec(4));
    public static final TablePair BYTE1_INDEX5 = new TablePair(new ByteSpec(1, (byte) 0), new IndexSpec(5));
    public static final MultiStateHolder BYTE3_INDEX6 = new MultiStateHolder(18, new ByteSpec(3, (byte) 0), new IndexSpec(6));
    public static final MultiStateHolder BYTE4_INDEX7 = new MultiStateHolder(18, new ByteSpec(4, (byte) 0), new IndexSpec(7));
    public static final MultiStateHolder BYTE5_INDEX9 = new MultiStateHolder(18, new ByteSpec(5, (byte) 0), new IndexSpec(9));
    public static final TablePair BYTE6_INDEX10 = new TablePair(new ByteSpec(6, (byte) 0), new IndexSpec(10));
    public static final TablePair BYTE7_INDEX11 = new TablePair(new ByteSpec(7, (byte) 0), new IndexSpec(11));
    /**
     * Across the fields, IndexSpec arguments 0 through 17 and ByteSpec arguments 0 through 13 each
     * occur exactly once.
     */
    public static final TablePair BYTE8_INDEX13 = new TablePair(new ByteSpec(8, (byte) 0), new IndexSpec(13));
}
