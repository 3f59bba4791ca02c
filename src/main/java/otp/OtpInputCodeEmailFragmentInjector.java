package otp;

import br.com.miretec.onetimepassword.view.OtpInputCodeEmailFragment;
import x53.b_2;

/**
 * Injector for OtpInputCodeEmailFragment, with its nested Builder type.
 */
public interface OtpInputCodeEmailFragmentInjector extends b_2<OtpInputCodeEmailFragment> {
  interface Builder extends b_2.a_2<OtpInputCodeEmailFragment> {
  }
}
