package app.layout.ids;

import br.com.miretec.R;

/**
 * Layouts of the web middleware bindings (app.groceries.databinding), under the names they use.
 */
public final class WelraFenLayoutIds {
    private WelraFenLayoutIds() {
    }

    public static final int loadingWeb = R.layout.alive_fragment;
    public static final int groceriesAisle = R.layout.welrafen_fragment;
    public static final int loadingWebToolbar = R.layout.simple_web_view_fragment;
}
