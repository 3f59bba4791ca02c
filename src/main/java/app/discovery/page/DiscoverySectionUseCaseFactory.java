package app.discovery.page;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.feed.factory.FetchSession;
import app.pagedata.SectionPageRepository;

/**
 * Builds a new DiscoverySectionUseCase over the page repository and the session address use case on every get().
 */
public final class DiscoverySectionUseCaseFactory implements Factory<DiscoverySectionUseCase> {
  private final Provider<SectionPageRepository> repositoryProvider;
  private final Provider<FetchSession> getSessionAddressUseCaseProvider;

  public DiscoverySectionUseCaseFactory(Provider<SectionPageRepository> repositoryProvider, Provider<FetchSession> getSessionAddressUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSessionAddressUseCaseProvider = getSessionAddressUseCaseProvider;
  }

  @Override
  public DiscoverySectionUseCase get() {
    return newInstance(repositoryProvider.get(), getSessionAddressUseCaseProvider.get());
  }

  public static DiscoverySectionUseCaseFactory create(Provider<SectionPageRepository> repositoryProvider, Provider<FetchSession> getSessionAddressUseCaseProvider) {
    return new DiscoverySectionUseCaseFactory(repositoryProvider, getSessionAddressUseCaseProvider);
  }

  public static DiscoverySectionUseCase newInstance(SectionPageRepository repository, FetchSession getSessionAddressUseCase) {
    return new DiscoverySectionUseCase(repository, getSessionAddressUseCase);
  }
}
