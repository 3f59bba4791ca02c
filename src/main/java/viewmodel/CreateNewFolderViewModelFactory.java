package viewmodel;

import app.cards2.SearchState;

import createfolder.CreateNewFolderViewModel;

import favorite.domain.FavoriteFolderAction;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a CreateNewFolderViewModel from its view state and the create-folder use case; each get()
 * makes a new one.
 */
public final class CreateNewFolderViewModelFactory implements Factory<CreateNewFolderViewModel> {
  private final Provider<SearchState> viewStateProvider;

  private final Provider<FavoriteFolderAction> createFolderUseCaseProvider;

  public CreateNewFolderViewModelFactory(Provider<SearchState> viewStateProvider,
      Provider<FavoriteFolderAction> createFolderUseCaseProvider) {
    this.viewStateProvider = viewStateProvider;
    this.createFolderUseCaseProvider = createFolderUseCaseProvider;
  }

  public static CreateNewFolderViewModelFactory create(Provider<SearchState> viewStateProvider,
      Provider<FavoriteFolderAction> createFolderUseCaseProvider) {
    return new CreateNewFolderViewModelFactory(viewStateProvider, createFolderUseCaseProvider);
  }

  public static CreateNewFolderViewModel newInstance(SearchState viewState,
      FavoriteFolderAction createFolderUseCase) {
    return new CreateNewFolderViewModel(viewState, createFolderUseCase);
  }

  @Override
  public CreateNewFolderViewModel get() {
    return newInstance(viewStateProvider.get(), createFolderUseCaseProvider.get());
  }
}
