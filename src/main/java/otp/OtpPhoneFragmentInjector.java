package otp;

import br.com.miretec.onetimepassword.view.OtpPhoneFragment;
import x53.b_2;

/**
 * Injector for OtpPhoneFragment, with its nested Builder type.
 */
public interface OtpPhoneFragmentInjector extends b_2<OtpPhoneFragment> {
  interface Builder extends b_2.a_2<OtpPhoneFragment> {
  }
}
