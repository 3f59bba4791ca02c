package waiting.di;

import br.com.miretec.waiting.presentation.fragment.JalvoTixInputDialog;
import injection.members.MembersInjector;

/**
 * Members injector for JalvoTixInputDialog, with a nested factory to create it per
 * instance.
 */
public interface JalvoTixInputDialogInjector extends MembersInjector<JalvoTixInputDialog> {
    interface Factory extends MembersInjector.Factory<JalvoTixInputDialog> {}
}
