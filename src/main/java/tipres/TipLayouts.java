package tipres;

import br.com.miretec.R;

/**
 * The tip module's layouts under the names its binder mapper uses. The tip dialog's layout stands
 * as button_layout (ButtonLayoutBinding inflates it).
 */
public final class TipLayouts {
    private TipLayouts() {
    }

    public static final int old_tip_success_fragment = R.layout.old_tip_success_fragment;
    public static final int tip_dialog = R.layout.button_layout;
    public static final int tip_dialog_dislike = R.layout.tip_dialog_dislike;
    public static final int tip_error_fragment = R.layout.tip_error_fragment;
    public static final int tip_fragment = R.layout.tip_fragment;
    public static final int tip_fragment_amount_chip_group_variant_b = R.layout.tip_fragment_amount_chip_group_variant_b;
    public static final int tip_fragment_content_variant_b = R.layout.tip_fragment_content_variant_b;
    public static final int tip_fragment_driver_variant_b = R.layout.tip_fragment_driver_variant_b;
    public static final int tip_fragment_variant_b = R.layout.tip_fragment_variant_b;
    public static final int tip_success_fragment = R.layout.tip_success_fragment;
}
