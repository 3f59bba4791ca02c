/*
 * Four int constants; NONE is zero and the other three are fixed codes.
 */
package app.resources.codes;

public class ResCodes
{
    public static final int NONE = 0;
    public static final int TITLE_CODE = 176;
    public static final int SUBTITLE_CODE = 177;
    public static final int FOOTER_CODE = 346;
}
