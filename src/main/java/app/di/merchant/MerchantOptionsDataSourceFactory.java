/*
 * Supplies a MerchantOptionsHandler built around one Navigator2. get() resolves the provider and
 * passes the value to provideMerchantOptionsDataSource, which constructs a new handler on every
 * call with no caching.
 */
package app.di.merchant;

import navigation.Navigator2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MerchantOptionsDataSourceFactory implements Factory<MerchantOptionsHandler> {
  private final Provider<Navigator2> repositoryProvider;

  public MerchantOptionsDataSourceFactory(Provider<Navigator2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantOptionsHandler get() {
    return provideMerchantOptionsDataSource(repositoryProvider.get());
  }

  public static MerchantOptionsDataSourceFactory create(Provider<Navigator2> repositoryProvider) {
    return new MerchantOptionsDataSourceFactory(repositoryProvider);
  }

  public static MerchantOptionsHandler provideMerchantOptionsDataSource(
      Navigator2 repository) {
    // No Preconditions check is needed here because a constructor call cannot yield null.
    return new MerchantOptionsHandler(repository);
  }
}
