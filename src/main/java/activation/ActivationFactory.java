/*
 * Builds MerchantProfileDefaultRepository instances for injection from five providers: a remote
 * and a local merchant-profile data source, an OpeningHoursMapping, a SummaryMapper and a
 * DataMapper. The create method and the constructor only store the providers, and nothing is
 * resolved until get(). get() pulls one value from each provider and passes them to the static
 * newInstance, which calls the repository constructor. Callers that already hold the five values
 * can call newInstance directly and skip the providers.
 */
package activation;

import app.chat.mapping.SummaryMapper;
import app.di.legacy.OpeningHoursMapping;
import rating.mapper.DataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MerchantProfileDefaultRepository. Every get() asks all five providers again, so scoping depends
 * on the providers passed in.
 */
public final class ActivationFactory implements Factory<MerchantProfileDefaultRepository> {
  /**
   * Source of the MerchantProfileRemoteDataSource that get() passes as the first repository
   * argument.
   */
  private final Provider<MerchantProfileRemoteDataSource> authenticationFlowProvider;

  private final Provider<MerchantProfileLocalDataSource> clearKeyPairListUseCaseProvider;

  private final Provider<OpeningHoursMapping> openingHoursMappingProvider;

  private final Provider<SummaryMapper> summaryMapperProvider;

  private final Provider<DataMapper> dataMapperProvider;

  /**
   * The order of providers here must match the order of the MerchantProfileDefaultRepository constructor arguments.
   */
  public ActivationFactory(Provider<MerchantProfileRemoteDataSource> authenticationFlowProvider,
      Provider<MerchantProfileLocalDataSource> clearKeyPairListUseCaseProvider,
      Provider<OpeningHoursMapping> openingHoursMappingProvider,
      Provider<SummaryMapper> summaryMapperProvider,
      Provider<DataMapper> dataMapperProvider) {
    this.authenticationFlowProvider = authenticationFlowProvider;
    this.clearKeyPairListUseCaseProvider = clearKeyPairListUseCaseProvider;
    this.openingHoursMappingProvider = openingHoursMappingProvider;
    this.summaryMapperProvider = summaryMapperProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * Only wraps the providers and calls none of them, so a failing provider shows up on the first
   * get() rather than when the factory is wired.
   */
  public static ActivationFactory create(
      Provider<MerchantProfileRemoteDataSource> authenticationFlowProvider,
      Provider<MerchantProfileLocalDataSource> clearKeyPairListUseCaseProvider,
      Provider<OpeningHoursMapping> openingHoursMappingProvider,
      Provider<SummaryMapper> summaryMapperProvider,
      Provider<DataMapper> dataMapperProvider) {
    return new ActivationFactory(authenticationFlowProvider, clearKeyPairListUseCaseProvider, openingHoursMappingProvider, summaryMapperProvider, dataMapperProvider);
  }

  /**
   * Static builder for callers that already have the dependencies; the arguments go straight into
   * the MerchantProfileDefaultRepository constructor.
   */
  public static MerchantProfileDefaultRepository newInstance(MerchantProfileRemoteDataSource activator,
      MerchantProfileLocalDataSource clearKeyPairListUseCase, OpeningHoursMapping openingHoursMapping,
      SummaryMapper summaryMapper, DataMapper dataMapper) {
    return new MerchantProfileDefaultRepository(activator, clearKeyPairListUseCase, openingHoursMapping, summaryMapper, dataMapper);
  }

  @Override
  public MerchantProfileDefaultRepository get() {
    // Java evaluates the five provider.get() calls left to right, so the remote source is resolved
    // first and the data mapper last. If any provider throws, the later ones are not called and no
    // repository is built.
    return newInstance(authenticationFlowProvider.get(), clearKeyPairListUseCaseProvider.get(), openingHoursMappingProvider.get(), summaryMapperProvider.get(), dataMapperProvider.get());
  }
}
