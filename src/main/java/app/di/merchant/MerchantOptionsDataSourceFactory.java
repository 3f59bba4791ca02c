package app.di.merchant;

import navigation.Navigator2;
import y63.a_2;
import z53.e_2;

/**
 * Returns a new MerchantOptionsHandler on every get() call; nothing is cached here.
 */
public final class MerchantOptionsDataSourceFactory implements e_2<MerchantOptionsHandler> {
  private final a_2<Navigator2> repositoryProvider;

  public MerchantOptionsDataSourceFactory(a_2<Navigator2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantOptionsHandler get() {
    return provideMerchantOptionsDataSource(repositoryProvider.get());
  }

  public static MerchantOptionsDataSourceFactory create(a_2<Navigator2> repositoryProvider) {
    return new MerchantOptionsDataSourceFactory(repositoryProvider);
  }

  /**
   * The parameter is a Navigator2 even though it is named repository.
   */
  public static MerchantOptionsHandler provideMerchantOptionsDataSource(
      Navigator2 repository) {
    return new MerchantOptionsHandler(repository);
  }
}
