package loadingresources;

import br.com.miretec.R;

/**
 * View id of the loading binding, under the name it uses.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int loadingView = R.id.loading_view;
}
