package app.resources.ids11;

import br.com.miretec.R;

/**
 * Layout ids of the merchant page bindings, under the names they use.
 */
public final class BindingLayouts {
    private BindingLayouts() {
    }

    public static final int flex_text = R.layout.flex_text;
    public static final int flex_view = R.layout.flex_view;
    public static final int icon_text = R.layout.icon_text;
    public static final int infoRow = R.layout.info_row;
    public static final int listRow = R.layout.list_row;
    public static final int loadingList = R.layout.state_loading_list;
    public static final int loading_state = R.layout.loading_state;
    public static final int merchantInfoCard = R.layout.merchant_info_card;
    public static final int valreDex = R.layout.valre_dex;
}
