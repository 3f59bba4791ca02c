package payment;

import br.com.miretec.payment.presentation.view.EditCardFragment;

import x53.b_2;

/**
 * Injection subcomponent for EditCardFragment; its Builder creates it.
 */
public interface EditCardFragmentSubcomponent extends b_2<EditCardFragment> {

  interface Builder extends b_2.a_2<EditCardFragment> {}
}
