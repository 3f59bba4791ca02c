/*
 * Supplies ClearTwoFaPreconditionImpl objects wrapping a
 * UserDataRepository.PreconditionTwoFaSource that is resolved on each get call. That nested type
 * differs from the UserAccountSource nested in the same repository, which other factories here
 * take instead.
 */
package velrilix.usecase;

import app.userdata.UserDataRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SingleItemFactory implements Factory<ClearTwoFaPreconditionImpl> {
  private final Provider<UserDataRepository.PreconditionTwoFaSource> itemProvider;

  public SingleItemFactory(Provider<UserDataRepository.PreconditionTwoFaSource> itemProvider) {
    this.itemProvider = itemProvider;
  }

  public static SingleItemFactory create(
    Provider<UserDataRepository.PreconditionTwoFaSource> itemProvider) {
    return new SingleItemFactory(itemProvider);
  }

  public static ClearTwoFaPreconditionImpl newInstance(
    UserDataRepository.PreconditionTwoFaSource repository) {
    return new ClearTwoFaPreconditionImpl(repository);
  }

  @Override
  public ClearTwoFaPreconditionImpl get() {
    return newInstance(
      this.itemProvider.get());
  }
}
