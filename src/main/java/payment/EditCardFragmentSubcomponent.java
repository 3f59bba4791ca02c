/*
 * Declares the Dagger Android injector for EditCardFragment, created through its nested Builder
 * factory.
 */
package payment;

import br.com.miretec.payment.presentation.view.EditCardFragment;

import dagger.android.AndroidInjector;

public interface EditCardFragmentSubcomponent extends AndroidInjector<EditCardFragment> {

  interface Builder extends AndroidInjector.Factory<EditCardFragment> {}
}
