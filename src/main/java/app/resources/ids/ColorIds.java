/*
 * Holds four fixed int constants named by position; the compiler inlines them into any code that
 * reads them.
 */
package app.resources.ids;

public final class ColorIds {
    public static final int firstId = 2131099680;
    public static final int secondId = 2131099696;
    public static final int thirdId = 2131099868;
    public static final int fourthId = 2131099870;
}
