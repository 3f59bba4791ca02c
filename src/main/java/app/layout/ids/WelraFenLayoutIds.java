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
    public static final int alive_fragment = R.layout.alive_fragment;
    public static final int simple_web_view_fragment = R.layout.simple_web_view_fragment;
    public static final int welrafen_content = R.layout.welrafen_content;
    public static final int welrafen_error_state = R.layout.welrafen_error_state;
    public static final int welrafen_fragment = R.layout.welrafen_fragment;
    public static final int wemiddleware_loading_view = R.layout.wemiddleware_loading_view;
}
