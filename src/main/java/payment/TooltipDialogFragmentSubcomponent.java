package payment;

import br.com.miretec.payment.presentation.paymenttransaction.TooltipDialogFragment;

import x53.b_2;

/**
 * Injection subcomponent for TooltipDialogFragment; its Builder creates it.
 */
public interface TooltipDialogFragmentSubcomponent extends b_2<TooltipDialogFragment> {

  interface Builder extends b_2.a_2<TooltipDialogFragment> {}
}
