/*
 * Supplies DelayedOrderStore instances wrapped around a WaitingRepository. get() resolves the
 * repository from repositoryProvider, and newInstance constructs the store. Every call yields a
 * separate store built on whatever repository the provider returns.
 */
package app.factory.waiting;

import br.com.miretec.waiting.data.repository.WaitingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WaitingRepositoryFactory implements Factory<DelayedOrderStore> {
  private final Provider<WaitingRepository> repositoryProvider;

  public WaitingRepositoryFactory(Provider<WaitingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static WaitingRepositoryFactory create(
      Provider<WaitingRepository> repositoryProvider) {
    return new WaitingRepositoryFactory(repositoryProvider);
  }

  public static DelayedOrderStore newInstance(WaitingRepository orderRepository) {
    return new DelayedOrderStore(orderRepository);
  }

  @Override
  public DelayedOrderStore get() {
    return newInstance(repositoryProvider.get());
  }
}
