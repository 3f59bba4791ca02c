/*
 * Static member injector that writes three collaborators straight into fields of an
 * OtpInputCodeBaseFragment, one method per field, with no checks.
 */
package app.callback3;

import app.feature.ep1.OtpFlowController2;
import authentication.AuthenticationRemoteConfigService;
import br.com.miretec.onetimepassword.view.OtpInputCodeBaseFragment;
import dispatchers.DispatcherProvider;

public final class OtpInputCodeFragmentInjector {
  /**
   * The method and parameter names don't match the value: an AuthenticationRemoteConfigService
   * goes into the field named dependency.
   */
  public static void injectViewModel(OtpInputCodeBaseFragment fragment,
      AuthenticationRemoteConfigService viewModel) {
    fragment.dependency = viewModel;
  }

  public static void injectConfig(OtpInputCodeBaseFragment fragment, DispatcherProvider config) {
    fragment.dispatcherProvider = config;
  }

  public static void injectPresenter(OtpInputCodeBaseFragment fragment, OtpFlowController2 presenter) {
    fragment.otpCoordinator = presenter;
  }
}
