package otp;

import br.com.miretec.onetimepassword.view.bottomsheet.OtpResendPhoneExpiredCodeBottomSheet;
import x53.b_2;

/**
 * Injector for the OtpResendPhoneExpiredCodeBottomSheet, with its nested Builder type.
 */
public interface OtpResendPhoneExpiredCodeBottomSheetInjector extends b_2<OtpResendPhoneExpiredCodeBottomSheet> {
  interface Builder extends b_2.a_2<OtpResendPhoneExpiredCodeBottomSheet> {
  }
}
