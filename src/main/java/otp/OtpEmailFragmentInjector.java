package otp;

import br.com.miretec.onetimepassword.view.OtpEmailFragment;
import x53.b_2;

/**
 * Injector for OtpEmailFragment, with its nested Builder type.
 */
public interface OtpEmailFragmentInjector extends b_2<OtpEmailFragment> {
  interface Builder extends b_2.a_2<OtpEmailFragment> {
  }
}
