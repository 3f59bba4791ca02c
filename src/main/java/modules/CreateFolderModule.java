package modules;

import app.cards2.SearchState;

import dagger.internal.Factory;

/**
 * Supplies the create-folder dialog's view state; each get() makes a new, empty one.
 */
public final class CreateFolderModule implements Factory<SearchState> {
  private static final CreateFolderModule INSTANCE = new CreateFolderModule();

  public static CreateFolderModule create() {
    return INSTANCE;
  }

  public static SearchState newInstance() {
    return new SearchState();
  }

  @Override
  public SearchState get() {
    return newInstance();
  }
}
