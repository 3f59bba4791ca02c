/*
 * Member injector that stores an OtpFlowController2 in an OtpEmailFragment's otpCoordinator field
 * by direct assignment.
 */
package app.callback3;

import app.feature.ep1.OtpFlowController2;
import br.com.miretec.onetimepassword.view.OtpEmailFragment;

public final class OtpEmailFragmentInjector {
  public static void injectPresenter(OtpEmailFragment fragment, OtpFlowController2 presenter) {
    fragment.otpCoordinator = presenter;
  }
}
