/*
 * Declares the dagger.android injector for EditItemFragment, with a nested Factory that creates it
 * for each fragment instance.
 */
package obdazo;

import br.com.miretec.catalogitem.impl.checkout.edititem.EditItemFragment;

public interface EditItemFragmentInjector extends dagger.android.AndroidInjector<EditItemFragment> {
  interface Factory extends dagger.android.AndroidInjector.Factory<EditItemFragment> {
  }
}
