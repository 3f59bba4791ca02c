package resources;

import br.com.miretec.R;

/**
 * Layout ids under the names that the step, panel and screen bindings and the gift card's bindings read.
 */
public final class Layouts {
    private Layouts() {
    }

    public static final int LAYOUT_STEP = R.layout.groceries_shopping_list_create_item;
    public static final int LAYOUT_PANEL = R.layout.groceries_onboarding_create_shopping_list_bottom_dialog;
    public static final int LAYOUT_SHOPPING_LIST_ITEM = R.layout.groceries_onboarding_create_shopping_list_item;
    public static final int LAYOUT_SHOPPING_LIST_ONBOARDING = R.layout.groceries_onboarding_shopping_list_bottom_dialog;
    public static final int recyclerForm = R.layout.ifood_card_personalization_fragment;
    public static final int loadingPager = R.layout.ifood_card_purchase_container;
}
