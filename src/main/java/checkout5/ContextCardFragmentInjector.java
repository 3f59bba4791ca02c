package checkout5;

import br.com.miretec.checkout.presentation.contextcard.ContextCardFragment;
import x53.b_2;

/**
 * Injector for ContextCardFragment, with its nested Builder type.
 */
public interface ContextCardFragmentInjector extends b_2<ContextCardFragment> {
  interface Builder extends b_2.a_2<ContextCardFragment> {
  }
}
