/*
 * Injector for OtpResendPhoneCodeBottomSheet; its Builder's create(sheet) returns the injector
 * whose inject(sheet) fills that sheet's dependencies.
 */
package otp;

import br.com.miretec.onetimepassword.view.bottomsheet.OtpResendPhoneCodeBottomSheet;
import dagger.android.AndroidInjector;

public interface OtpResendPhoneCodeBottomSheetInjector extends AndroidInjector<OtpResendPhoneCodeBottomSheet> {
  interface Builder extends AndroidInjector.Factory<OtpResendPhoneCodeBottomSheet> {
  }
}
