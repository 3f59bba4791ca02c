/*
 * Declares the Dagger Android injector for PaymentTabListFragment, which its nested Builder
 * factory creates.
 */
package payment;

import br.com.miretec.payment.presentation.view.PaymentTabListFragment;

import dagger.android.AndroidInjector;

public interface PaymentTabListFragmentSubcomponent extends AndroidInjector<PaymentTabListFragment> {

  interface Builder extends AndroidInjector.Factory<PaymentTabListFragment> {}
}
