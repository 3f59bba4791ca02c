package strings;

import br.com.miretec.R;

/**
 * Strings of the dish list's accessibility text, under the names the description builders use.
 */
public final class StringResources {
    public static final int listItemDescription = R.string.dish_list_item_description;
    public static final int howToTitle = R.string.evvedex_howto_title;

    private StringResources() {
    }
}
