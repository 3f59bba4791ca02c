package payment;

import br.com.miretec.payment.presentation.view.CardBrandListFragment;

import x53.b_2;

/**
 * Injection subcomponent for CardBrandListFragment; its Builder creates it.
 */
public interface CardBrandListFragmentSubcomponent extends b_2<CardBrandListFragment> {

  interface Builder extends b_2.a_2<CardBrandListFragment> {}
}
