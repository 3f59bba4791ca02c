/*
 * Declares the Dagger Android injector for VerifyCardFragment, which its nested Builder factory
 * creates.
 */
package payment;

import br.com.miretec.payment.presentation.view.VerifyCardFragment;

import dagger.android.AndroidInjector;

public interface VerifyCardFragmentSubcomponent extends AndroidInjector<VerifyCardFragment> {

  interface Builder extends AndroidInjector.Factory<VerifyCardFragment> {}
}
