/*
 * Injector contract for TipDialogDislike; the nested factory builds an injector from a given
 * dialog instance.
 */
package injectors;

import br.com.miretec.tip.presentation.view.dialog.TipDialogDislike;
import dagger.android.AndroidInjector;

public interface TipDialogDislikeInjector extends AndroidInjector<TipDialogDislike> {

  interface TipDialogDislikeInjectorBuilder extends AndroidInjector.Factory<TipDialogDislike> {
  }
}
