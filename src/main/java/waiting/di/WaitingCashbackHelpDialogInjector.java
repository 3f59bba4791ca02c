/*
 * Dagger members injector for WaitingCashbackHelpDialog, with a nested Factory that creates one
 * injector per dialog instance.
 */
package waiting.di;

import br.com.miretec.waiting.presentation.dialog.WaitingCashbackHelpDialog;
import dagger.android.AndroidInjector;

public interface WaitingCashbackHelpDialogInjector extends AndroidInjector<WaitingCashbackHelpDialog> {
    interface Factory extends AndroidInjector.Factory<WaitingCashbackHelpDialog> {}
}
