/*
 * Two consecutive int constants, inlined into callers at compile time.
 */
package app.styles;

public final class TextIds
{
    public static final int BODY_TEXT = 2131558494;
    public static final int CAPTION_TEXT = 2131558495;
}
