package payment;

import br.com.miretec.payment.presentation.view.RemoveCardDialogFragment;

import x53.b_2;

/**
 * Injection subcomponent for RemoveCardDialogFragment; its Builder creates it.
 */
public interface RemoveCardDialogFragmentSubcomponent extends b_2<RemoveCardDialogFragment> {

  interface Builder extends b_2.a_2<RemoveCardDialogFragment> {}
}
