/*
 * Declares the Dagger Android injector for DebitCardOptionsDialogFragment; the nested Builder
 * creates one for a given dialog instance.
 */
package payment;

import br.com.miretec.payment.presentation.view.DebitCardOptionsDialogFragment;

import dagger.android.AndroidInjector;

public interface DebitCardOptionsDialogFragmentSubcomponent extends AndroidInjector<DebitCardOptionsDialogFragment> {

  interface Builder extends AndroidInjector.Factory<DebitCardOptionsDialogFragment> {}
}
