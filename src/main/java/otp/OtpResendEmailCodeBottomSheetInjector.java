/*
 * Injector for OtpResendEmailCodeBottomSheet; its Builder's create(sheet) returns the injector
 * whose inject(sheet) fills that sheet's dependencies.
 */
package otp;

import br.com.miretec.onetimepassword.view.bottomsheet.OtpResendEmailCodeBottomSheet;
import dagger.android.AndroidInjector;

public interface OtpResendEmailCodeBottomSheetInjector extends AndroidInjector<OtpResendEmailCodeBottomSheet> {
  interface Builder extends AndroidInjector.Factory<OtpResendEmailCodeBottomSheet> {
  }
}
