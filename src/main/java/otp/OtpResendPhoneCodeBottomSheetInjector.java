package otp;

import br.com.miretec.onetimepassword.view.bottomsheet.OtpResendPhoneCodeBottomSheet;
import x53.b_2;

/**
 * Injector for OtpResendPhoneCodeBottomSheet, with its nested Builder type.
 */
public interface OtpResendPhoneCodeBottomSheetInjector extends b_2<OtpResendPhoneCodeBottomSheet> {
  interface Builder extends b_2.a_2<OtpResendPhoneCodeBottomSheet> {
  }
}
