package checkout5;

import br.com.miretec.checkout.presentation.checkout.view.PluginCheckoutFragment;
import x53.b_2;

/**
 * Injector for PluginCheckoutFragment, with its nested Builder type.
 */
public interface PluginCheckoutFragmentInjector extends b_2<PluginCheckoutFragment> {
  interface Builder extends b_2.a_2<PluginCheckoutFragment> {
  }
}
