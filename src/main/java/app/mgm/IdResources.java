/*
 * Holds one layout identifier as a compile-time int constant.
 */
package app.mgm;

public final class IdResources {
    public static final int layoutId = 2131099696;
}
