package payment;

import br.com.miretec.payment.presentation.view.VerifyCardFragment;

import x53.b_2;

/**
 * Injection subcomponent for VerifyCardFragment; its Builder creates it.
 */
public interface VerifyCardFragmentSubcomponent extends b_2<VerifyCardFragment> {

  interface Builder extends b_2.a_2<VerifyCardFragment> {}
}
