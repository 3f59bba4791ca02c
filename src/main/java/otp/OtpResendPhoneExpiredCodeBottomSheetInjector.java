/*
 * Injector for OtpResendPhoneExpiredCodeBottomSheet; the nested Builder's create(sheet) returns an
 * injector whose inject(sheet) supplies that bottom sheet's dependencies.
 */
package otp;

import br.com.miretec.onetimepassword.view.bottomsheet.OtpResendPhoneExpiredCodeBottomSheet;
import dagger.android.AndroidInjector;

public interface OtpResendPhoneExpiredCodeBottomSheetInjector extends AndroidInjector<OtpResendPhoneExpiredCodeBottomSheet> {
  interface Builder extends AndroidInjector.Factory<OtpResendPhoneExpiredCodeBottomSheet> {
  }
}
