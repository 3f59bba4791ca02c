/*
 * Groups two int constants so callers refer to these identifiers by name.
 */
package app.resourceids3;

public final class DrawableIds {
    public static final int iconCart = 2131231563;
    public static final int iconSearch = 2131231500;

}
