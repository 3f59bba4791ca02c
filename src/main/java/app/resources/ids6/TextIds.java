package app.resources.ids6;

/**
 * Three text ids, assigned once during class initialisation.
 */
public final class TextIds {

    public static final int firstTextId;

    public static final int secondTextId;

    public static final int thirdTextId;

    static {
        firstTextId = 2131821558;
        secondTextId = 2131821609;
        thirdTextId = 2131821949;
    }
}
