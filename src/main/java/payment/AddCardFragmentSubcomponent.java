/*
 * Declares the Dagger Android injector for AddCardFragment, created through its nested Builder
 * factory.
 */
package payment;

import br.com.miretec.payment.presentation.view.AddCardFragment;

import dagger.android.AndroidInjector;

public interface AddCardFragmentSubcomponent extends AndroidInjector<AddCardFragment> {

  interface Builder extends AndroidInjector.Factory<AddCardFragment> {}
}
