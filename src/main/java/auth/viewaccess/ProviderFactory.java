package auth.viewaccess;

import authentication.UpdateViewAccessPointMetadata;

import dispatchers.DispatcherProvider;

import inject.Provider2;

import factory.Factory;

/**
 * Every get() builds a new AuthViewAccessPointUtil. Both dependencies are fetched from their
 * providers at call time, not at construction.
 */
public final class ProviderFactory implements Factory<AuthViewAccessPointUtil> {
  private final Provider2<DispatcherProvider> contextProvider;

  private final Provider2<UpdateViewAccessPointMetadata> settingsProvider;

  public ProviderFactory(Provider2<DispatcherProvider> contextProvider,
      Provider2<UpdateViewAccessPointMetadata> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ProviderFactory create(Provider2<DispatcherProvider> contextProvider,
      Provider2<UpdateViewAccessPointMetadata> settingsProvider) {
    return new ProviderFactory(contextProvider, settingsProvider);
  }

  /**
   * Builds an instance directly from dependencies already in hand, bypassing the providers.
   */
  public static AuthViewAccessPointUtil newInstance(DispatcherProvider contextProvider,
      UpdateViewAccessPointMetadata settingsProvider) {
    return new AuthViewAccessPointUtil(contextProvider, settingsProvider);
  }

  @Override
  public AuthViewAccessPointUtil get() {
    return newInstance(contextProvider.get(), settingsProvider.get());
  }
}
