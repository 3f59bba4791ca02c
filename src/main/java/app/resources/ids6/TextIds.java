/*
 * Holds three integer ids set in a static block, plus checked and unchecked label aliases copied
 * from string resources of another R class.
 */
package app.resources.ids6;

public final class TextIds {

    public static final int firstTextId;

    public static final int secondTextId;

    public static final int thirdTextId;

    public static final int checkedLabel = br.com.miretec.R.string.merchant_item_checked_label;

    public static final int uncheckedLabel = br.com.miretec.R.string.merchant_item_unchecked_label;

    static {
        firstTextId = 2131821558;
        secondTextId = 2131821609;
        thirdTextId = 2131821949;
    }
}
