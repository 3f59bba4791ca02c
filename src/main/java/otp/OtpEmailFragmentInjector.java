/*
 * Injector for OtpEmailFragment; its Builder's create(fragment) returns the injector that fills
 * the fragment's dependencies.
 */
package otp;

import br.com.miretec.onetimepassword.view.OtpEmailFragment;
import dagger.android.AndroidInjector;

public interface OtpEmailFragmentInjector extends AndroidInjector<OtpEmailFragment> {
  interface Builder extends AndroidInjector.Factory<OtpEmailFragment> {
  }
}
