/*
 * Injects a RouteDispatcher by writing it straight into the fragment's routeDispatcher field,
 * replacing any earlier value.
 */
package web.fragment;

import app.di.sets.RouteDispatcher;

import br.com.miretec.webview.presentation.view.WelraFenFragment;

public final class WebFragmentInjector {
    public static void injectPresenter(WelraFenFragment fragment, RouteDispatcher routeDispatcher) {
        fragment.routeDispatcher = routeDispatcher;
    }
}
