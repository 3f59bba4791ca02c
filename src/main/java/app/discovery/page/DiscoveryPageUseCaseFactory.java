package app.discovery.page;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.feed.factory.FetchSession;
import app.pagedata.SectionPageRepository;

/**
 * Builds a new DiscoveryPageUseCase over the page repository and the session address use case on every get().
 */
public final class DiscoveryPageUseCaseFactory implements Factory<DiscoveryPageUseCase> {
  private final Provider<SectionPageRepository> repositoryProvider;
  private final Provider<FetchSession> getSessionAddressUseCaseProvider;

  public DiscoveryPageUseCaseFactory(Provider<SectionPageRepository> repositoryProvider, Provider<FetchSession> getSessionAddressUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSessionAddressUseCaseProvider = getSessionAddressUseCaseProvider;
  }

  @Override
  public DiscoveryPageUseCase get() {
    return newInstance(repositoryProvider.get(), getSessionAddressUseCaseProvider.get());
  }

  public static DiscoveryPageUseCaseFactory create(Provider<SectionPageRepository> repositoryProvider, Provider<FetchSession> getSessionAddressUseCaseProvider) {
    return new DiscoveryPageUseCaseFactory(repositoryProvider, getSessionAddressUseCaseProvider);
  }

  public static DiscoveryPageUseCase newInstance(SectionPageRepository repository, FetchSession getSessionAddressUseCase) {
    return new DiscoveryPageUseCase(repository, getSessionAddressUseCase);
  }
}
