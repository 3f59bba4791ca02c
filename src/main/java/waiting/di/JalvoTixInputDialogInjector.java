package waiting.di;

import br.com.miretec.waiting.presentation.fragment.JalvoTixInputDialog;
import dagger.android.AndroidInjector;

/**
 * Members injector for JalvoTixInputDialog, with a nested factory to create it per
 * instance.
 */
public interface JalvoTixInputDialogInjector extends AndroidInjector<JalvoTixInputDialog> {
    interface Factory extends AndroidInjector.Factory<JalvoTixInputDialog> {}
}
