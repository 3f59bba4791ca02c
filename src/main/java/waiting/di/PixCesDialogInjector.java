package waiting.di;

import br.com.miretec.waiting.presentation.dialog.PixCesDialog;
import injection.members.MembersInjector;

/**
 * Members injector for PixCesDialog, created through its nested factory.
 */
public interface PixCesDialogInjector extends MembersInjector<PixCesDialog> {
    interface Factory extends MembersInjector.Factory<PixCesDialog> {}
}
