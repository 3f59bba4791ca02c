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
}
