package waiting.di;

import br.com.miretec.waiting.presentation.dialog.NotificationInAppDialog;
import injection.members.MembersInjector;

/**
 * Members injector for NotificationInAppDialog, created through its nested factory.
 */
public interface NotificationInAppDialogInjector extends MembersInjector<NotificationInAppDialog> {
    interface Factory extends MembersInjector.Factory<NotificationInAppDialog> {}
}
