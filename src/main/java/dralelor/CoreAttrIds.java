/*
 * Holds two int constants as compile-time values for shared use.
 */
package dralelor;

public final class CoreAttrIds {
    public static final int ATTR_START = 2130771992;
    public static final int ATTR_END = 2130772025;
}
