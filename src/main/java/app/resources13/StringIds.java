/*
 * Four integer identifiers assigned in a static initializer; they are not constant expressions, so
 * other classes read them at run time.
 */
package app.resources13;

public final class StringIds {
    public static final int firstStringId;
    public static final int fourthStringId;
    public static final int secondStringId;
    public static final int thirdStringId;
    static {
        firstStringId = 2131822933;
        secondStringId = 2131823425;
        thirdStringId = 2131823429;
        fourthStringId = 2131823430;
    }
}
