/*
 * Sets the dialog's ViewModelProvider.Factory by delegating to CoreDialogFragment_MembersInjector,
 * rather than assigning a field in this class.
 */
package favorite;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.common.view.FavoriteCreateNewFolderDialog;
import br.com.miretec.core.base.CoreDialogFragment_MembersInjector;

public final class FavoriteCreateNewFolderDialogInjector {
  public static void setViewModelFactory(FavoriteCreateNewFolderDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    CoreDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory);
  }
}
