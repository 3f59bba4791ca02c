/*
 * Dagger factory that wires an ActionMapper, a CardDataParser, an ErrorLogger and a
 * CardHeaderMapper into a ZentaTroListCardMapper. create() stores the four providers, and get()
 * resolves them and delegates construction to newInstance().
 */
package app.cards.zentatro;

import app.checkout.factory3.CardDataParser;
import app.nortalin.mapping.CardHeaderMapper;
import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a ZentaTroListCardMapper. Each get() call returns a new instance.
 */
public final class GatewayProviderFactory implements Factory<ZentaTroListCardMapper> {
  /**
   * The provider fields stay unresolved until get(), so a failure inside any provider surfaces
   * only when get() runs, not when the factory is created.
   */
  private final Provider<ActionMapper> firstProvider;

  private final Provider<CardDataParser> secondProvider;

  private final Provider<ErrorLogger> thirdProvider;

  private final Provider<CardHeaderMapper> fourthProvider;

  public GatewayProviderFactory(Provider<ActionMapper> firstProvider,
      Provider<CardDataParser> secondProvider, Provider<ErrorLogger> thirdProvider,
      Provider<CardHeaderMapper> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static GatewayProviderFactory create(Provider<ActionMapper> firstProvider,
      Provider<CardDataParser> secondProvider, Provider<ErrorLogger> thirdProvider,
      Provider<CardHeaderMapper> fourthProvider) {
    return new GatewayProviderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * The order of the parameters here is the order the ZentaTroListCardMapper constructor
   * expects.
   */
  public static ZentaTroListCardMapper newInstance(ActionMapper actionMapper,
      CardDataParser cardDataParser, ErrorLogger errorLogger, CardHeaderMapper cardHeaderMapper) {
    return new ZentaTroListCardMapper(actionMapper, cardDataParser, errorLogger, cardHeaderMapper);
  }

  @Override
  public ZentaTroListCardMapper get() {
    // Values resolve first to fourth; if one provider throws, the later ones are not called and no
    // mapper is built.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
