/*
 * Injector for OtpInputCodeEmailFragment; its Builder's create(fragment) returns the injector that
 * fills that fragment's dependencies.
 */
package otp;

import br.com.miretec.onetimepassword.view.OtpInputCodeEmailFragment;
import dagger.android.AndroidInjector;

public interface OtpInputCodeEmailFragmentInjector extends AndroidInjector<OtpInputCodeEmailFragment> {
  interface Builder extends AndroidInjector.Factory<OtpInputCodeEmailFragment> {
  }
}
