/*
 * Declares the Dagger Android injector for OfflinePaymentListFragment; the nested Builder creates
 * it for each fragment instance.
 */
package payment;

import br.com.miretec.payment.presentation.view.OfflinePaymentListFragment;

import dagger.android.AndroidInjector;

public interface OfflinePaymentListFragmentSubcomponent extends AndroidInjector<OfflinePaymentListFragment> {

  interface Builder extends AndroidInjector.Factory<OfflinePaymentListFragment> {}
}
