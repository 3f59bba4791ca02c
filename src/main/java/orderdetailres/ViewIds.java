package orderdetailres;

import br.com.miretec.R;

/**
 * View ids that the order detail screen's binding finds without a binding expression.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int start_guideline = R.id.start_guideline;
    public static final int end_guideline = R.id.end_guideline;
    public static final int top_barrier = R.id.top_barrier;
    public static final int top_divider = R.id.top_divider;
    public static final int top_shadow = R.id.top_shadow;
    public static final int bottom_shadow = R.id.bottom_shadow;
    public static final int bottom_barrier = R.id.bottom_barrier;
}
