/*
 * Builds DefaultCardMapper objects from three inputs: a map from ItemSummary subclasses to
 * CardModelMapper, a BuildCheck and an ErrorLogger. create stores one provider per dependency. get
 * resolves them in that order and passes them to newInstance, which calls the constructor.
 */
package cards;

import java.util.Map;

import app.base.ItemSummary;

import app.build.BuildCheck;

import app.factory.sync.ErrorLogger;

import app.cards.mapping.CardModelMapper;
import app.cards.mapping.DefaultCardMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<DefaultCardMapper> {
  private final Provider<Map<Class<? extends ItemSummary>, CardModelMapper<?>>> mapProvider;

  /**
   * Supplies the BuildCheck argument; storeProvider below supplies the ErrorLogger.
   */
  private final Provider<BuildCheck> dispatcherProvider;

  private final Provider<ErrorLogger> storeProvider;

  public ViewModelFactory(
      Provider<Map<Class<? extends ItemSummary>, CardModelMapper<?>>> mapProvider,
      Provider<BuildCheck> dispatcherProvider,
      Provider<ErrorLogger> storeProvider) {
    this.mapProvider = mapProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  public static ViewModelFactory create(
      Provider<Map<Class<? extends ItemSummary>, CardModelMapper<?>>> mapProvider,
      Provider<BuildCheck> dispatcherProvider,
      Provider<ErrorLogger> storeProvider) {
    return new ViewModelFactory(mapProvider, dispatcherProvider, storeProvider);
  }

  public static DefaultCardMapper newInstance(
      Map<Class<? extends ItemSummary>, CardModelMapper<?>> map, BuildCheck buildCheck,
      ErrorLogger errorLogger) {
    return new DefaultCardMapper(map, buildCheck, errorLogger);
  }

  @Override
  public DefaultCardMapper get() {
    // Each call makes a new mapper and re-reads all three providers, none of which is read when
    // the factory is constructed.
    return newInstance(mapProvider.get(), dispatcherProvider.get(), storeProvider.get());
  }
}
