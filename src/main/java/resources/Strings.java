package resources;

import br.com.miretec.R;

/**
 * String ids of the create-shopping-list onboarding steps, under the names that its panel binding reads.
 */
public final class Strings {
    private Strings() {
    }

    public static final int GROCERIES_FIRST_ITEM_TITLE = R.string.groceries_onboarding_first_item_title;
    public static final int GROCERIES_FIRST_ITEM_SUBTITLE = R.string.groceries_onboarding_first_item_subtitle;
    public static final int GROCERIES_SECOND_ITEM_TITLE = R.string.groceries_onboarding_second_item_title;
    public static final int GROCERIES_SECOND_ITEM_SUBTITLE = R.string.groceries_onboarding_second_item_subtitle;
    public static final int GROCERIES_THIRD_ITEM_TITLE = R.string.groceries_onboarding_third_item_title;
    public static final int GROCERIES_THIRD_ITEM_SUBTITLE = R.string.groceries_onboarding_third_item_subtitle;
}
