/*
 * Static member injector for OtpPhoneFragment: one method assigns the OtpFlowController2 to
 * otpCoordinator and the other assigns the WebViewNavigator to webViewNavigator; they touch
 * different fields, so they can run in either order.
 */
package app.callback3;

import app.feature.ep1.OtpFlowController2;
import app.webview.navigation.WebViewNavigator;
import br.com.miretec.onetimepassword.view.OtpPhoneFragment;

public final class OtpPhoneFragmentInjector {
  public static void injectPresenter(OtpPhoneFragment fragment, OtpFlowController2 presenter) {
    fragment.otpCoordinator = presenter;
  }

  public static void injectNavigator(OtpPhoneFragment fragment, WebViewNavigator navigator) {
    fragment.webViewNavigator = navigator;
  }
}
