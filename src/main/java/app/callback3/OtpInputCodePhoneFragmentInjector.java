/*
 * Static member injector that stores a SmsRetrieverConfig in an OtpInputCodePhoneFragment's
 * remoteConfigService field, even though the method is called injectPresenter.
 */
package app.callback3;

import app.login.otp.SmsRetrieverConfig;
import br.com.miretec.onetimepassword.view.OtpInputCodePhoneFragment;

public final class OtpInputCodePhoneFragmentInjector {
  public static void injectPresenter(OtpInputCodePhoneFragment fragment,
      SmsRetrieverConfig smsRetrieverConfig) {
    fragment.remoteConfigService = smsRetrieverConfig;
  }
}
