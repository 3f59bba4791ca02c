package app.loyalty.codes;

import br.com.miretec.R;

/**
 * Layout ids of the loyalty bindings, under the names the loyalty data-binding mapper uses.
 */
public final class LoyaltyBindingIds {
    private LoyaltyBindingIds() {
    }

    public static final int LOYALTY_CHECKPOINT_FRAGMENT = R.layout.loyalty_checkpoint_fragment;
    public static final int LOYALTY_COMPLETED_FRAGMENT = R.layout.loyalty_completed_fragment;
    public static final int LOYALTY_DIALOG_FRAGMENT = R.layout.loyalty_fragment;
    public static final int LOYALTY_PROGRESS = R.layout.loyalty_progress;
    public static final int LOYALTY_PROGRESS_FRAGMENT = R.layout.loyalty_progress_fragment;
}
