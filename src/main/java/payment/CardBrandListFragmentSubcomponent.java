/*
 * Declares the Dagger Android injector for CardBrandListFragment, which its nested Builder factory
 * creates.
 */
package payment;

import br.com.miretec.payment.presentation.view.CardBrandListFragment;

import dagger.android.AndroidInjector;

public interface CardBrandListFragmentSubcomponent extends AndroidInjector<CardBrandListFragment> {

  interface Builder extends AndroidInjector.Factory<CardBrandListFragment> {}
}
