/*
 * Holds four int constants; as compile-time constants, they are inlined wherever they are
 * referenced.
 */
package na2;

public class BrareRio {
    public static final int first = 133;
    public static final int second = 277;
    public static final int third = 305;
    public static final int fourth = 321;
}
