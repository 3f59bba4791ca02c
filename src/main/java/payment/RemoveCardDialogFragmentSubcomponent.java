/*
 * Declares the Dagger Android injector for RemoveCardDialogFragment; the nested Builder creates it
 * for each dialog instance.
 */
package payment;

import br.com.miretec.payment.presentation.view.RemoveCardDialogFragment;

import dagger.android.AndroidInjector;

public interface RemoveCardDialogFragmentSubcomponent extends AndroidInjector<RemoveCardDialogFragment> {

  interface Builder extends AndroidInjector.Factory<RemoveCardDialogFragment> {}
}
