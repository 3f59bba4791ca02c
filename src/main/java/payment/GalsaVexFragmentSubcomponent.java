package payment;

import br.com.miretec.payment.presentation.home.GalsaVexFragment;

import x53.b_2;

/**
 * Injection subcomponent for GalsaVexFragment; its Builder creates it.
 */
public interface GalsaVexFragmentSubcomponent extends b_2<GalsaVexFragment> {

  interface Builder extends b_2.a_2<GalsaVexFragment> {}
}
