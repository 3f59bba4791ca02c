package resources;

import br.com.miretec.R;

/**
 * Layouts of the order and waiting bindings, under the names they use.
 */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int fontIconBase = R.layout.font_icon_base;
    public static final int sectionHeader = R.layout.ui_section_header;
}
