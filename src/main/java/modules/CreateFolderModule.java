package modules;

import app.cards2.SearchState;

import z53.e_2;

/**
 * Supplies the create-folder dialog's view state; each get() makes a new, empty one.
 */
public final class CreateFolderModule implements e_2<SearchState> {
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
