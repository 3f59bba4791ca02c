/*
 * Two compile-time int constants. Readers inline these values, so changing one requires
 * recompiling them.
 */
package app.res.ids6;

public final class ResourceIds {
    public static final int dimenSmall = 2131165291;
    public static final int dimenLarge = 2131165292;
}
