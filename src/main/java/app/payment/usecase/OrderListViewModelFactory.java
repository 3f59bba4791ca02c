/*
 * Dagger factory that feeds one use case into another: the WalletAccountsUseCase it resolves
 * becomes an input of GetWalletBalance, together with a BalanceMapper.
 */
package app.payment.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import order.detail.mapping.BalanceMapper;

/**
 * Builds a new GetWalletBalance on each get from the WalletAccountsUseCase and the balance mapper.
 */
public final class OrderListViewModelFactory implements Factory<GetWalletBalance> {
  /**
   * Supplies the WalletAccountsUseCase interface; which implementation arrives depends on the
   * Dagger bindings.
   */
  private final Provider<WalletAccountsUseCase> listProvider;

  /**
   * Supplies the BalanceMapper, passed second to GetWalletBalance.
   */
  private final Provider<BalanceMapper> repositoryProvider;

  public OrderListViewModelFactory(Provider<WalletAccountsUseCase> listProvider,
      Provider<BalanceMapper> repositoryProvider) {
    this.listProvider = listProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWalletBalance get() {
    return newInstance(listProvider.get(), repositoryProvider.get());
  }

  public static OrderListViewModelFactory create(Provider<WalletAccountsUseCase> listProvider,
      Provider<BalanceMapper> repositoryProvider) {
    return new OrderListViewModelFactory(listProvider, repositoryProvider);
  }

  public static GetWalletBalance newInstance(WalletAccountsUseCase list, BalanceMapper repository) {
    return new GetWalletBalance(list, repository);
  }
}
