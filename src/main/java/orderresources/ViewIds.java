package orderresources;

import br.com.miretec.R;

/**
 * View ids of the order progress bar's steps.
 */
public final class ViewIds {
    public static final int progressPrimary = R.id.progress_primary;
    public static final int progressSecondary = R.id.progress_secondary;
    public static final int progressThird = R.id.progress_third;
    public static final int progressFourth = R.id.progress_fourth;

    private ViewIds() {
    }
}
