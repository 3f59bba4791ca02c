/*
 * Dagger factory that combines an ActionMapper and an ErrorLogger into a new
 * NextContentCardMapper. get() resolves both providers and hands the results to the static
 * providePair.
 */
package app.config2;

import app.mapping.ActionMapper;
import app.factory.sync.ErrorLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PairFactory implements Factory<NextContentCardMapper> {
  private final Provider<ActionMapper> firstProvider;

  private final Provider<ErrorLogger> secondProvider;

  public PairFactory(Provider<ActionMapper> firstProvider,
      Provider<ErrorLogger> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static PairFactory create(Provider<ActionMapper> firstProvider,
      Provider<ErrorLogger> secondProvider) {
    return new PairFactory(firstProvider, secondProvider);
  }

  /**
   * Static entry point usable without a factory instance; arguments go to the
   * NextContentCardMapper constructor in the order given.
   */
  public static NextContentCardMapper providePair(ActionMapper firstProvider,
      ErrorLogger secondProvider) {
    return new NextContentCardMapper(firstProvider, secondProvider);
  }

  @Override
  public NextContentCardMapper get() {
    // Both providers are resolved on every call, ActionMapper first, and a new mapper is built
    // each time.
    return providePair(firstProvider.get(), secondProvider.get());
  }
}
