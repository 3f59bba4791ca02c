/*
 * Holds four int id constants, which callers inline at compile time, so changing one means
 * recompiling its users.
 */
package resources.ids;

public final class CardStrings {
    public static final	int buttonOneId = 2131821621;

    public static final	int buttonTwoId = 2131821622;

    public static final	int buttonThreeId = 2131821623;

    public static final	int messageId = 2131824529;
}
