package app.factory.waiting;

import br.com.miretec.waiting.data.repository.WaitingRepository;
import y63.a_2;
import z53.e_2;

/**
 * Supplies an OrderDetailFetcher built from the WaitingRepository.
 */
public final class WaitingStoreFactory implements e_2<OrderDetailFetcher> {
  private final a_2<WaitingRepository> provider;

  public WaitingStoreFactory(a_2<WaitingRepository> provider) {
    this.provider = provider;
  }

  public static WaitingStoreFactory create(a_2<WaitingRepository> provider) {
    return new WaitingStoreFactory(provider);
  }

  public static OrderDetailFetcher newInstance(WaitingRepository repository) {
    return new OrderDetailFetcher(repository);
  }

  @Override
  public OrderDetailFetcher get() {
    // Each call builds a new fetcher over the repository the provider returns.
    return newInstance(provider.get());
  }
}
