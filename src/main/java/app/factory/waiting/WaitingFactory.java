/*
 * Builds AlertBannerResolver2 from a WaitingMessagesSource and a WaitingRepository. get() resolves
 * both providers and hands the results to newInstance, which calls the constructor, giving a new
 * resolver for every request.
 */
package app.factory.waiting;

import app.waiting.remoteconfig.WaitingMessagesSource;
import br.com.miretec.waiting.data.repository.WaitingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WaitingFactory implements Factory<AlertBannerResolver2> {
  private final Provider<WaitingMessagesSource> eventProvider;

  /**
   * Supplies the WaitingRepository passed as the second constructor argument. The factory never
   * caches what it returns.
   */
  private final Provider<WaitingRepository> repositoryProvider;

  public WaitingFactory(Provider<WaitingMessagesSource> eventProvider,
      Provider<WaitingRepository> repositoryProvider) {
    this.eventProvider = eventProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static WaitingFactory create(Provider<WaitingMessagesSource> eventProvider,
      Provider<WaitingRepository> repositoryProvider) {
    return new WaitingFactory(eventProvider, repositoryProvider);
  }

  public static AlertBannerResolver2 newInstance(
      WaitingMessagesSource eventStateProvider, WaitingRepository waitingRepository) {
    return new AlertBannerResolver2(eventStateProvider, waitingRepository);
  }

  @Override
  public AlertBannerResolver2 get() {
    return newInstance(eventProvider.get(), repositoryProvider.get());
  }
}
