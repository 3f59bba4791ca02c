/*
 * Dagger members injector for NotificationInAppDialog, whose nested Factory builds an injector for
 * each dialog instance.
 */
package waiting.di;

import br.com.miretec.waiting.presentation.dialog.NotificationInAppDialog;
import dagger.android.AndroidInjector;

public interface NotificationInAppDialogInjector extends AndroidInjector<NotificationInAppDialog> {
    interface Factory extends AndroidInjector.Factory<NotificationInAppDialog> {}
}
