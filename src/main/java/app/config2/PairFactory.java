package app.config2;

import app.mapping.ActionMapper;
import app.factory.sync.ErrorLogger;
import y63.a_2;
import z53.e_2;

/**
 * Builds a NextContentCardMapper from an ActionMapper and an ErrorLogger.
 */
public final class PairFactory implements e_2<NextContentCardMapper> {
  private final a_2<ActionMapper> firstProvider;

  private final a_2<ErrorLogger> secondProvider;

  public PairFactory(a_2<ActionMapper> firstProvider,
      a_2<ErrorLogger> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static PairFactory create(a_2<ActionMapper> firstProvider,
      a_2<ErrorLogger> secondProvider) {
    return new PairFactory(firstProvider, secondProvider);
  }

  /**
   * Argument order matches the mapper constructor: action mapper first, error logger second.
   */
  public static NextContentCardMapper providePair(ActionMapper firstProvider,
      ErrorLogger secondProvider) {
    return new NextContentCardMapper(firstProvider, secondProvider);
  }

  @Override
  public NextContentCardMapper get() {
    // Both providers are resolved on each call, so every get yields a new mapper.
    return providePair(firstProvider.get(), secondProvider.get());
  }
}
