package loadingresources;

import br.com.miretec.R;

/**
 * Layout id of the loading binding, under the name it uses.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int loading = R.layout.challenge_manager_fragment;
}
