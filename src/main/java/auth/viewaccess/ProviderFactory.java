/*
 * Dagger factory that builds a new AuthViewAccessPointUtil on each get(), passing the dispatcher
 * provider and metadata instances obtained from its two providers at that moment. create wraps the
 * providers, and newInstance lets callers that already hold both dependencies construct the object
 * directly.
 */
package auth.viewaccess;

import authentication.UpdateViewAccessPointMetadata;

import dispatchers.DispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<AuthViewAccessPointUtil> {
  private final Provider<DispatcherProvider> contextProvider;

  private final Provider<UpdateViewAccessPointMetadata> settingsProvider;

  public ProviderFactory(Provider<DispatcherProvider> contextProvider,
      Provider<UpdateViewAccessPointMetadata> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ProviderFactory create(Provider<DispatcherProvider> contextProvider,
      Provider<UpdateViewAccessPointMetadata> settingsProvider) {
    return new ProviderFactory(contextProvider, settingsProvider);
  }

  public static AuthViewAccessPointUtil newInstance(DispatcherProvider contextProvider,
      UpdateViewAccessPointMetadata settingsProvider) {
    return new AuthViewAccessPointUtil(contextProvider, settingsProvider);
  }

  @Override
  public AuthViewAccessPointUtil get() {
    // Both providers are queried on every call, so whether the same dependency instances are
    // reused depends on the providers.
    return newInstance(contextProvider.get(), settingsProvider.get());
  }
}
