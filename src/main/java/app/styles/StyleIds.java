/*
 * Three named int constants, copied into callers at compile time.
 */
package app.styles;

public final class StyleIds
{
    public static final int BUTTON_STYLE = 2131821646;
    public static final int CARD_STYLE = 2131821647;
    public static final int DIALOG_STYLE = 2131823898;
}
