package waiting.di;

import br.com.miretec.waiting.presentation.dialog.WaitingCashbackHelpDialog;
import injection.members.MembersInjector;

/**
 * Members injector for WaitingCashbackHelpDialog, with a nested factory to create it per instance.
 */
public interface WaitingCashbackHelpDialogInjector extends MembersInjector<WaitingCashbackHelpDialog> {
    interface Factory extends MembersInjector.Factory<WaitingCashbackHelpDialog> {}
}
