package app.res.ids7;

import br.com.miretec.R;

/**
 * Names the corporate meal benefit layouts that the office bindings inflate.
 */
public final class LayoutIds {
    public static final int amountItem = R.layout.amount_item;
    public static final int office_item = R.layout.office_item;
    public static final int office_search = R.layout.office_search;
    public static final int recycler = R.layout.recycler;

    private LayoutIds() {
    }
}
