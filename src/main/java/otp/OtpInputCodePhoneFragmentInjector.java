package otp;

import br.com.miretec.onetimepassword.view.OtpInputCodePhoneFragment;
import x53.b_2;

/**
 * Injector for OtpInputCodePhoneFragment, with its nested Builder type.
 */
public interface OtpInputCodePhoneFragmentInjector extends b_2<OtpInputCodePhoneFragment> {
  interface Builder extends b_2.a_2<OtpInputCodePhoneFragment> {
  }
}
