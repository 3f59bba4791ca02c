/*
 * Dagger members injector for PixCesDialog; its nested Factory creates one per instance.
 */
package waiting.di;

import br.com.miretec.waiting.presentation.dialog.PixCesDialog;
import dagger.android.AndroidInjector;

public interface PixCesDialogInjector extends AndroidInjector<PixCesDialog> {
    interface Factory extends AndroidInjector.Factory<PixCesDialog> {}
}
