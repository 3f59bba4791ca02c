package payment;

import br.com.miretec.payment.presentation.view.AddCardFragment;

import x53.b_2;

/**
 * Injection subcomponent for AddCardFragment; its Builder creates it.
 */
public interface AddCardFragmentSubcomponent extends b_2<AddCardFragment> {

  interface Builder extends b_2.a_2<AddCardFragment> {}
}
