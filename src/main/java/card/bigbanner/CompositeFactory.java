/*
 * Builds BigBannerCarouselResponseMapper instances for dependency injection: create stores three
 * providers, and each get call reads every provider and passes the values, in constructor order,
 * to newInstance, so each call yields a new mapper.
 */
package card.bigbanner;

import app.checkout.factory3.CardDataParser;
import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompositeFactory implements Factory<BigBannerCarouselResponseMapper> {
  private final Provider<ActionMapper> firstProvider;

  private final Provider<CardDataParser> secondProvider;

  private final Provider<ErrorLogger> thirdProvider;

  public CompositeFactory(final Provider<ActionMapper> firstProvider,
      final Provider<CardDataParser> secondProvider,
      final Provider<ErrorLogger> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static CompositeFactory create(final Provider<ActionMapper> firstProvider,
      final Provider<CardDataParser> secondProvider,
      final Provider<ErrorLogger> thirdProvider) {
    return new CompositeFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static BigBannerCarouselResponseMapper newInstance(ActionMapper actionMapper, CardDataParser cardDataParser, ErrorLogger crashReporter) {
    return new BigBannerCarouselResponseMapper(actionMapper, cardDataParser, crashReporter);
  }

  @Override
  public BigBannerCarouselResponseMapper get() {
    // Providers are read here rather than in the constructor, so the factory can be created before
    // its dependencies are available, and a provider that returns new objects gives each mapper
    // its own.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
