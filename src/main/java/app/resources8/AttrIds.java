package app.resources8;

/**
 * Attribute resource ids. They must agree with the packaged resource table, or lookups hit the
 * wrong entry.
 */
public final class AttrIds {
    public static final int attrFirst;
    public static final int attrSecond;

    static {
        attrFirst = 2130771997;
        attrSecond = 2130772002;
    }
}
