/*
 * Builds SharePayloadProvider instances for Dagger from a map of ShareHandler entries keyed by
 * Class and an Android Context. get() asks each provider for a fresh value and hands both to
 * newInstance(), which calls the constructor directly.
 */
package share2;

import android.content.Context;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

import sharing.ShareHandler;

public final class ProviderFactory implements Factory<SharePayloadProvider> {
  private final Provider<Map<Class<?>, ShareHandler>> mapProvider;

  private final Provider<Context> contextProvider;

  public ProviderFactory(
      Provider<Map<Class<?>, ShareHandler>> mapProvider,
      Provider<Context> contextProvider) {
    this.mapProvider = mapProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharePayloadProvider get() {
    // The map comes from the provider at each call, so entries added to the graph appear without
    // any change here.
    return newInstance(mapProvider.get(), contextProvider.get());
  }

  public static ProviderFactory create(
      Provider<Map<Class<?>, ShareHandler>> mapProvider,
      Provider<Context> contextProvider) {
    return new ProviderFactory(mapProvider, contextProvider);
  }

  /**
   * Lets callers build the provider from an existing map and context without Dagger.
   */
  public static SharePayloadProvider newInstance(
      Map<Class<?>, ShareHandler> mapProvider,
      Context contextProvider) {
    return new SharePayloadProvider(mapProvider, contextProvider);
  }
}
