package app.resources.codes;

import br.com.miretec.R;

/**
 * Layout ids of the "me" screen and of the rows it includes, under the names that its bindings and
 * its binder mapper use.
 */
public final class MeBindingIds {
    private MeBindingIds() {
    }

    public static final int ME_FRAGMENT = R.layout.me_fragment;
    public static final int ME_FRAGMENT_CONTAINER_CARDS = R.layout.me_fragment_container_cards;
    public static final int ME_FRAGMENT_LOYALTY_ITEM_ROW = R.layout.me_fragment_loyalty_item_row;
    public static final int ME_FRAGMENT_SYSTEMIC_ITEM_ROW = R.layout.me_fragment_systemic_item_row;
    public static final int ME_FRAGMENT_TEST_MODE_LIST_ROW = R.layout.me_fragment_test_mode_list_row;
    public static final int ME_FRAGMENT_USER_ITEM_ROW = R.layout.me_fragment_user_item_row;
    public static final int ME_LOGGED_IN_HEADER = R.layout.me_logged_in_header;
    public static final int ME_LOGOUT_HEADER = R.layout.me_logout_header;
    public static final int MEMBER_GET_MEMBER_CARD = R.layout.member_get_member_card;
}
