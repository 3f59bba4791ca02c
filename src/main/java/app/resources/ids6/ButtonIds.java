/*
 * Holds two integer ids that are set when the class initializes.
 */
package app.resources.ids6;

public final class ButtonIds {

    public static final int firstId;

    public static final int secondId;

    static {
        firstId = 2131231319;
        secondId = 2131231320;
    }
}
