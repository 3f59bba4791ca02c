package cards;

import java.util.Map;

import app.base.ItemSummary;

import app.build.BuildCheck;

import app.factory.sync.ErrorLogger;

import app.cards.mapping.CardModelMapper;
import app.cards.mapping.DefaultCardMapper;

import y63.a_2;

import z53.e_2;

/**
 * Builds DefaultCardMapper from a map from item summary class to card mapper, plus BuildCheck and
 * ErrorLogger.
 */
public final class ViewModelFactory implements e_2<DefaultCardMapper> {
  private final a_2<Map<Class<? extends ItemSummary>, CardModelMapper<?>>> mapProvider;

  private final a_2<BuildCheck> dispatcherProvider;

  private final a_2<ErrorLogger> storeProvider;

  public ViewModelFactory(
      a_2<Map<Class<? extends ItemSummary>, CardModelMapper<?>>> mapProvider,
      a_2<BuildCheck> dispatcherProvider,
      a_2<ErrorLogger> storeProvider) {
    this.mapProvider = mapProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  public static ViewModelFactory create(
      a_2<Map<Class<? extends ItemSummary>, CardModelMapper<?>>> mapProvider,
      a_2<BuildCheck> dispatcherProvider,
      a_2<ErrorLogger> storeProvider) {
    // The field names do not match the types they hold; order follows the constructor parameters.
    return new ViewModelFactory(mapProvider, dispatcherProvider, storeProvider);
  }

  public static DefaultCardMapper newInstance(
      Map<Class<? extends ItemSummary>, CardModelMapper<?>> map, BuildCheck buildCheck,
      ErrorLogger errorLogger) {
    return new DefaultCardMapper(map, buildCheck, errorLogger);
  }

  @Override
  public DefaultCardMapper get() {
    // All three dependencies are fetched per call; each DefaultCardMapper gets the map exactly as
    // the provider returns it.
    return newInstance(mapProvider.get(), dispatcherProvider.get(), storeProvider.get());
  }
}
