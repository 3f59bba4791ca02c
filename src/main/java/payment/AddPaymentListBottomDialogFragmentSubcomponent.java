/*
 * Declares the Dagger Android injector for AddPaymentListBottomDialogFragment; the nested Builder
 * creates one for a given dialog instance.
 */
package payment;

import br.com.miretec.payment.presentation.view.AddPaymentListBottomDialogFragment;

import dagger.android.AndroidInjector;

public interface AddPaymentListBottomDialogFragmentSubcomponent extends AndroidInjector<AddPaymentListBottomDialogFragment> {

  interface Builder extends AndroidInjector.Factory<AddPaymentListBottomDialogFragment> {}
}
