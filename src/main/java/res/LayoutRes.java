package res;

import br.com.miretec.R;

/**
 * Layouts of the order and waiting bindings, under the names they use.
 */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int guideline_text = R.layout.guideline_text;
    public static final int icon_text = R.layout.text_icon_text;
    public static final int image_text = R.layout.text_image_text;
    public static final int scroll_content = R.layout.scroll_content;
    public static final int single_text = R.layout.text_single_text;
}
