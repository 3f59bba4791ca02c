package resources;

import br.com.miretec.R;

/**
 * Names the payment selector item layouts that the selector bindings inflate.
 */
public final class TalleNorLayoutIds {
    public static final int layout_payment_item = R.layout.layout_payment_item;

    private TalleNorLayoutIds() {
    }
}
