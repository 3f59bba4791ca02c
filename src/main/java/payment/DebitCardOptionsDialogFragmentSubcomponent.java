package payment;

import br.com.miretec.payment.presentation.view.DebitCardOptionsDialogFragment;

import x53.b_2;

/**
 * Injection subcomponent for DebitCardOptionsDialogFragment; its Builder creates it.
 */
public interface DebitCardOptionsDialogFragmentSubcomponent extends b_2<DebitCardOptionsDialogFragment> {

  interface Builder extends b_2.a_2<DebitCardOptionsDialogFragment> {}
}
