package app.payment.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import order.detail.mapping.BalanceMapper;

/**
 * Builds a new GetWalletBalance on each get from the ChannelSql and the balance mapper.
 */
public final class OrderListViewModelFactory implements Factory<GetWalletBalance> {
  private final Provider<ChannelSql> listProvider;

  private final Provider<BalanceMapper> repositoryProvider;

  public OrderListViewModelFactory(Provider<ChannelSql> listProvider,
      Provider<BalanceMapper> repositoryProvider) {
    this.listProvider = listProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWalletBalance get() {
    return newInstance(listProvider.get(), repositoryProvider.get());
  }

  public static OrderListViewModelFactory create(Provider<ChannelSql> listProvider,
      Provider<BalanceMapper> repositoryProvider) {
    return new OrderListViewModelFactory(listProvider, repositoryProvider);
  }

  public static GetWalletBalance newInstance(ChannelSql list, BalanceMapper repository) {
    return new GetWalletBalance(list, repository);
  }
}
