/*
 * A single int constant, LOGO_DRAWABLE, inlined into callers when compiled.
 */
package app.resources.codes;

public final class DrawableIds
{
    public static final int LOGO_DRAWABLE = 2131231485;
}
