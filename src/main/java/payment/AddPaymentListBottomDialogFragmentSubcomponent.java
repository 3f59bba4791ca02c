package payment;

import br.com.miretec.payment.presentation.view.AddPaymentListBottomDialogFragment;

import x53.b_2;

/**
 * Injection subcomponent for AddPaymentListBottomDialogFragment; its Builder creates it.
 */
public interface AddPaymentListBottomDialogFragmentSubcomponent extends b_2<AddPaymentListBottomDialogFragment> {

  interface Builder extends b_2.a_2<AddPaymentListBottomDialogFragment> {}
}
