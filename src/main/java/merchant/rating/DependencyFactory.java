package merchant.rating;

import app.di.monitoring.ErrorReporter;
import app.ui.StringResolver;

/**
 * Supplies a new MerchantRatingMapper on each get(), built from one StringResolver and one
 * ErrorReporter.
 */
public final class DependencyFactory implements z53.e_2<MerchantRatingMapper> {

  private final y63.a_2<StringResolver> firstProvider;

  private final y63.a_2<ErrorReporter> secondProvider;

  public DependencyFactory(y63.a_2<StringResolver> firstProvider,
      y63.a_2<ErrorReporter> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static DependencyFactory create(y63.a_2<StringResolver> firstProvider,
      y63.a_2<ErrorReporter> secondProvider) {
    return new DependencyFactory(firstProvider, secondProvider);
  }

  /**
   * Builds the mapper from already resolved instances, with the resolver first and the reporter
   * second.
   */
  public static MerchantRatingMapper newInstance(StringResolver first, ErrorReporter second) {
    return new MerchantRatingMapper(first, second);
  }

  @Override
  public MerchantRatingMapper get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
