/*
 * Holds one int constant, which is inlined into callers at compile time.
 */
package na2;

public final class ResourceIdHolder {

    public static final int resourceId = 2131559602;

}
