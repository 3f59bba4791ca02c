package otp;

import br.com.miretec.onetimepassword.view.bottomsheet.OtpResendEmailCodeBottomSheet;
import x53.b_2;

/**
 * Injector for OtpResendEmailCodeBottomSheet, with its nested Builder type.
 */
public interface OtpResendEmailCodeBottomSheetInjector extends b_2<OtpResendEmailCodeBottomSheet> {
  interface Builder extends b_2.a_2<OtpResendEmailCodeBottomSheet> {
  }
}
