/*
 * Dagger factory for the merchant rating mapper. get resolves the string resolver provider and
 * then the error reporter provider, and newInstance passes both to a new mapper in that order.
 * Nothing is cached, so each get builds a new mapper.
 */
package merchant.rating;

import app.di.monitoring.ErrorReporter;
import app.ui.StringResolver;

public final class DependencyFactory implements dagger.internal.Factory<MerchantRatingMapper> {

  private final javax.inject.Provider<StringResolver> firstProvider;

  private final javax.inject.Provider<ErrorReporter> secondProvider;

  public DependencyFactory(javax.inject.Provider<StringResolver> firstProvider,
      javax.inject.Provider<ErrorReporter> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static DependencyFactory create(javax.inject.Provider<StringResolver> firstProvider,
      javax.inject.Provider<ErrorReporter> secondProvider) {
    return new DependencyFactory(firstProvider, secondProvider);
  }

  public static MerchantRatingMapper newInstance(StringResolver first, ErrorReporter second) {
    return new MerchantRatingMapper(first, second);
  }

  @Override
  public MerchantRatingMapper get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
