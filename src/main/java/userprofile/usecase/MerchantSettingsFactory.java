/*
 * Builds ConsumeTokenUseCaseImpl objects from an IdentityDataSource provider. The provider is
 * stored at construction and resolved on every get() call.
 */
package userprofile.usecase;

import dagger.internal.Factory;
import identity.data.IdentityDataSource;
import javax.inject.Provider;

public final class MerchantSettingsFactory implements Factory<ConsumeTokenUseCaseImpl> {
  private final Provider<IdentityDataSource> repositoryProvider;

  public MerchantSettingsFactory(Provider<IdentityDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MerchantSettingsFactory create(
      Provider<IdentityDataSource> repositoryProvider) {
    return new MerchantSettingsFactory(repositoryProvider);
  }

  public static ConsumeTokenUseCaseImpl newInstance(IdentityDataSource repository) {
    return new ConsumeTokenUseCaseImpl(repository);
  }

  /**
   * A new ConsumeTokenUseCaseImpl per call, wrapping the provider's current IdentityDataSource.
   */
  @Override
  public ConsumeTokenUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }
}
