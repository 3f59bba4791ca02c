package viewmodel;

import app.cards2.SearchState;

import createfolder.CreateNewFolderViewModel;

import favorite.domain.FavoriteFolderAction;

import y63.a_2;

import z53.e_2;

/**
 * Builds a CreateNewFolderViewModel from its view state and the create-folder use case; each get()
 * makes a new one.
 */
public final class CreateNewFolderViewModelFactory implements e_2<CreateNewFolderViewModel> {
  private final a_2<SearchState> viewStateProvider;

  private final a_2<FavoriteFolderAction> createFolderUseCaseProvider;

  public CreateNewFolderViewModelFactory(a_2<SearchState> viewStateProvider,
      a_2<FavoriteFolderAction> createFolderUseCaseProvider) {
    this.viewStateProvider = viewStateProvider;
    this.createFolderUseCaseProvider = createFolderUseCaseProvider;
  }

  public static CreateNewFolderViewModelFactory create(a_2<SearchState> viewStateProvider,
      a_2<FavoriteFolderAction> createFolderUseCaseProvider) {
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
