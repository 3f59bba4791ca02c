/*
 * Injector for OtpInputCodePhoneFragment; its Builder's create(fragment) returns the injector that
 * fills that fragment's dependencies.
 */
package otp;

import br.com.miretec.onetimepassword.view.OtpInputCodePhoneFragment;
import dagger.android.AndroidInjector;

public interface OtpInputCodePhoneFragmentInjector extends AndroidInjector<OtpInputCodePhoneFragment> {
  interface Builder extends AndroidInjector.Factory<OtpInputCodePhoneFragment> {
  }
}
