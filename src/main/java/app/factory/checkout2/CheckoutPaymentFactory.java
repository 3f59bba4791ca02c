/*
 * Builds UserDataGateway objects from a UserDataRemoteSource and a Clearable. The factory only
 * wires them together: meRepositoryProvider feeds the first constructor argument and
 * cacheRepositoryProvider the second. Because the two types differ, swapping the providers would
 * not compile.
 */
package app.factory.checkout2;

import app.userdata3.UserDataRemoteSource;

import app.userdata3.Clearable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutPaymentFactory implements Factory<UserDataGateway> {
  private final Provider<UserDataRemoteSource> meRepositoryProvider;

  private final Provider<Clearable> cacheRepositoryProvider;

  public CheckoutPaymentFactory(Provider<UserDataRemoteSource> meRepositoryProvider,
      Provider<Clearable> cacheRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  public static CheckoutPaymentFactory create(Provider<UserDataRemoteSource> meRepositoryProvider,
      Provider<Clearable> cacheRepositoryProvider) {
    return new CheckoutPaymentFactory(meRepositoryProvider, cacheRepositoryProvider);
  }

  public static UserDataGateway newInstance(UserDataRemoteSource meRepository,
      Clearable cacheRepository) {
    return new UserDataGateway(meRepository, cacheRepository);
  }

  @Override
  public UserDataGateway get() {
    // The remote source is resolved first, then the Clearable, and a new gateway results each
    // time.
    return newInstance(meRepositoryProvider.get(), cacheRepositoryProvider.get());
  }
}
