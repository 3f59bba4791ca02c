package orderevaluation;

import br.com.miretec.R;

/**
 * View ids that the order detail end section's binding finds without a binding expression.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int bottomBar = R.id.bottomBar;
}
