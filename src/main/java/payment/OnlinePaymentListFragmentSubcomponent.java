/*
 * Declares the Dagger Android injector for OnlinePaymentListFragment; the nested Builder creates
 * it for each fragment instance.
 */
package payment;

import br.com.miretec.payment.presentation.view.OnlinePaymentListFragment;

import dagger.android.AndroidInjector;

public interface OnlinePaymentListFragmentSubcomponent extends AndroidInjector<OnlinePaymentListFragment> {

  interface Builder extends AndroidInjector.Factory<OnlinePaymentListFragment> {}
}
