/*
 * Holds two int constants, one zero; callers inline their values when compiled.
 */
package app.res.ids;

public class LayoutIds {
    public static final int zeroId = 0x0;
    public static final int mainLayoutId = 0x16a;
}
