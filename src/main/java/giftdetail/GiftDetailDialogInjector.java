/*
 * Dagger Android injector contract for GiftDetailDialogFragment, with a nested factory interface
 * that creates such injectors.
 */
package giftdetail;

import br.com.miretec.evvidor.presentation.view.GiftDetailDialogFragment;
import dagger.android.AndroidInjector;

public interface GiftDetailDialogInjector extends AndroidInjector<GiftDetailDialogFragment> {
  interface GiftDetailDialogInjectorFactory extends AndroidInjector.Factory<GiftDetailDialogFragment> {
  }
}
