/*
 * Holds one int id constant; callers inline it at compile time.
 */
package resources.ids;

public final class CardLayout {
    public static final	int layoutId = 2131231316;
}
