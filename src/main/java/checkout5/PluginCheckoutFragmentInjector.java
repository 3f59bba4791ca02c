/*
 * Injector for PluginCheckoutFragment; its Builder's create(fragment) returns the injector whose
 * inject(fragment) fills that fragment's dependencies.
 */
package checkout5;

import br.com.miretec.checkout.presentation.checkout.view.PluginCheckoutFragment;
import dagger.android.AndroidInjector;

public interface PluginCheckoutFragmentInjector extends AndroidInjector<PluginCheckoutFragment> {
  interface Builder extends AndroidInjector.Factory<PluginCheckoutFragment> {
  }
}
