/*
 * Injector for ContextCardFragment; its Builder's create(fragment) returns the injector that fills
 * that fragment's dependencies.
 */
package checkout5;

import br.com.miretec.checkout.presentation.contextcard.ContextCardFragment;
import dagger.android.AndroidInjector;

public interface ContextCardFragmentInjector extends AndroidInjector<ContextCardFragment> {
  interface Builder extends AndroidInjector.Factory<ContextCardFragment> {
  }
}
