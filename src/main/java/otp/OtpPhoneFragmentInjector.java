/*
 * Injector for OtpPhoneFragment; its Builder's create(fragment) returns the injector that fills
 * the fragment's dependencies.
 */
package otp;

import br.com.miretec.onetimepassword.view.OtpPhoneFragment;
import dagger.android.AndroidInjector;

public interface OtpPhoneFragmentInjector extends AndroidInjector<OtpPhoneFragment> {
  interface Builder extends AndroidInjector.Factory<OtpPhoneFragment> {
  }
}
