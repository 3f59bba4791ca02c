package app.resources;

import br.com.miretec.R;

/**
 * Layout ids of the bindings that import app.resources.Layouts, under the names they use.
 */
public final class Layouts {
    private Layouts() {
    }

    public static final int single_frame = R.layout.address_fragment;
    public static final int screen_form = R.layout.address_detail_fragment;
    public static final int footer = R.layout.footer;
    public static final int address_list_item = R.layout.address_list_item;
}
