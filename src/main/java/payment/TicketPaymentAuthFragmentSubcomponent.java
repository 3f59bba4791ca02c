/*
 * Declares the Dagger Android injector for TicketPaymentAuthFragment; the nested Builder creates
 * it for each fragment instance.
 */
package payment;

import br.com.miretec.payment.presentation.view.TicketPaymentAuthFragment;

import dagger.android.AndroidInjector;

public interface TicketPaymentAuthFragmentSubcomponent extends AndroidInjector<TicketPaymentAuthFragment> {

  interface Builder extends AndroidInjector.Factory<TicketPaymentAuthFragment> {}
}
