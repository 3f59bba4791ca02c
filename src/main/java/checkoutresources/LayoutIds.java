package checkoutresources;

import br.com.miretec.R;

/**
 * Layout of the waiting platform screen, under the name its data-binding mapper uses.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int layoutResId = R.layout.waiting_platform_fragment;
}
