package favorite;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.common.view.FavoriteCreateNewFolderDialog;

/**
 * Member injector that writes the view-model factory straight into the dialog's field.
 */
public final class FavoriteCreateNewFolderDialogInjector {
  public static void setViewModelFactory(FavoriteCreateNewFolderDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any factory already set on this instance.
    instance.viewModelFactory = viewModelFactory;
  }
}
