/*
 * Produces OrderDetailFetcher objects for Dagger. get() asks the WaitingRepository provider for a
 * repository and passes it to newInstance, which constructs a new fetcher on every call.
 */
package app.factory.waiting;

import br.com.miretec.waiting.data.repository.WaitingRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class WaitingStoreFactory implements Factory<OrderDetailFetcher> {
  private final Provider<WaitingRepository> provider;

  public WaitingStoreFactory(Provider<WaitingRepository> provider) {
    this.provider = provider;
  }

  public static WaitingStoreFactory create(Provider<WaitingRepository> provider) {
    return new WaitingStoreFactory(provider);
  }

  /**
   * Usable directly when a repository is already at hand.
   */
  public static OrderDetailFetcher newInstance(WaitingRepository repository) {
    return new OrderDetailFetcher(repository);
  }

  @Override
  public OrderDetailFetcher get() {
    return newInstance(provider.get());
  }
}
