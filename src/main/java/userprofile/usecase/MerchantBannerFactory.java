/*
 * Builds TwoFAPreconditionRunner objects from a provider of
 * UserDataRepository.PreconditionTwoFaSource, a type nested in UserDataRepository. The provider is
 * stored by the constructor or create() and resolved on every get() call.
 */
package userprofile.usecase;

import app.userdata.UserDataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MerchantBannerFactory implements Factory<TwoFAPreconditionRunner> {
  private final Provider<UserDataRepository.PreconditionTwoFaSource> preconditionTwoFaSourceProvider;

  public MerchantBannerFactory(
      Provider<UserDataRepository.PreconditionTwoFaSource> preconditionTwoFaSourceProvider) {
    this.preconditionTwoFaSourceProvider = preconditionTwoFaSourceProvider;
  }

  public static MerchantBannerFactory create(
      Provider<UserDataRepository.PreconditionTwoFaSource> preconditionTwoFaSourceProvider) {
    return new MerchantBannerFactory(preconditionTwoFaSourceProvider);
  }

  /**
   * Lets a caller holding a PreconditionTwoFaSource build the runner directly. Each call returns a
   * new TwoFAPreconditionRunner.
   */
  public static TwoFAPreconditionRunner newInstance(
      UserDataRepository.PreconditionTwoFaSource preconditionTwoFaSource) {
    return new TwoFAPreconditionRunner(preconditionTwoFaSource);
  }

  @Override
  public TwoFAPreconditionRunner get() {
    return newInstance(preconditionTwoFaSourceProvider.get());
  }
}
