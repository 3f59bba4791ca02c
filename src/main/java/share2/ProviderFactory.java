package share2;

import android.content.Context;

import java.util.Map;

import inject.Provider;

import internal.Factory;

/**
 * Each get() asks both providers again, so a new router is built per call.
 */
public final class ProviderFactory implements Factory<ActionRouter> {
  private final Provider<Map<Class<?>, ShareActionHandler>> mapProvider;

  private final Provider<Context> contextProvider;

  public ProviderFactory(
      Provider<Map<Class<?>, ShareActionHandler>> mapProvider,
      Provider<Context> contextProvider) {
    this.mapProvider = mapProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActionRouter get() {
    return newInstance(mapProvider.get(), contextProvider.get());
  }

  public static ProviderFactory create(
      Provider<Map<Class<?>, ShareActionHandler>> mapProvider,
      Provider<Context> contextProvider) {
    return new ProviderFactory(mapProvider, contextProvider);
  }

  /**
   * Also callable directly with ready values, bypassing the providers.
   */
  public static ActionRouter newInstance(
      Map<Class<?>, ShareActionHandler> mapProvider,
      Context contextProvider) {
    return new ActionRouter(mapProvider, contextProvider);
  }
}
