/*
 * Declares the Dagger Android injector for TooltipDialogFragment; the nested Builder creates it
 * for each dialog instance.
 */
package payment;

import br.com.miretec.payment.presentation.paymenttransaction.TooltipDialogFragment;

import dagger.android.AndroidInjector;

public interface TooltipDialogFragmentSubcomponent extends AndroidInjector<TooltipDialogFragment> {

  interface Builder extends AndroidInjector.Factory<TooltipDialogFragment> {}
}
