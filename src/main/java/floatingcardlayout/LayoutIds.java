// Layout ids under the names the floating card module's data-binding mapper uses (the class was missing from the tree).
package floatingcardlayout;

import br.com.miretec.R;

public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int screenLayout = R.layout.floating_card_fragment;
}
