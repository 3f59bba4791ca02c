/*
 * Writes the supplied WebViewNavigator directly into the fragment's webViewNavigator field, so
 * that field must be reachable from this package.
 */
package app.bradeno;

import app.webview.navigation.WebViewNavigator;
import br.com.miretec.nortevan.view.BeAPartnerFragment;

public final class BeAPartnerFragmentMembersInjector {
  public static void injectPresenter(BeAPartnerFragment instance,
      WebViewNavigator presenter) {
    instance.webViewNavigator = presenter;
  }
}
