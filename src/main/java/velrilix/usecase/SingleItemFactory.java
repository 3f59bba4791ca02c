package velrilix.usecase;

import app.userdata.UserDataRepository;
import y63.a_2;
import z53.e_2;

/**
 * Builds a ClearTwoFaPreconditionImpl from the precondition source alone.
 */
public final class SingleItemFactory implements e_2<ClearTwoFaPreconditionImpl> {
  private final a_2<UserDataRepository.PreconditionTwoFaSource> itemProvider;

  public SingleItemFactory(a_2<UserDataRepository.PreconditionTwoFaSource> itemProvider) {
    this.itemProvider = itemProvider;
  }

  public static SingleItemFactory create(
    a_2<UserDataRepository.PreconditionTwoFaSource> itemProvider) {
    return new SingleItemFactory(itemProvider);
  }

  /**
   * Lets callers construct the use case from an existing source without going through a provider.
   */
  public static ClearTwoFaPreconditionImpl newInstance(
    UserDataRepository.PreconditionTwoFaSource repository) {
    return new ClearTwoFaPreconditionImpl(repository);
  }

  @Override
  public ClearTwoFaPreconditionImpl get() {
    // The source is looked up on every call.
    return newInstance(
      this.itemProvider.get());
  }
}
