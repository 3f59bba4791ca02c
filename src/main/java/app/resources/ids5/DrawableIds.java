/*
 * One drawable resource id, held as a fixed integer literal.
 */
package app.resources.ids5;

/**
 * Drawable Ids.
 */
public final class DrawableIds {

	public static final int DRAWABLE_ICON = 2131232058;
}
