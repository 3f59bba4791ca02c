package discoverypage;

import app.card.metadata.CardEventSender;
import app.dalvorix.PageTracker;
import app.discovery.config.PageConfig;
import app.discovery.query.QueryMapper;
import app.dynamiccontent.DynamicContentConfig;
import app.factory.sync.ErrorLogger;
import app.injection.singleton.DiscoverySectionMapper;
import app.session7.SessionStore;
import br.com.miretec.discovery.page.data.datasource.remote.service.DiscoveryPageApi;
import config.flavor.FlavorConfig;
import discovery.page.mapper.DiscoveryPageMapper;
import discovery4.CardStackRequestFactory;
import discovery4.Locale2;
import discovery4.SectionDetailsResponseParser;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Holds fifteen providers and resolves them, in the data source's constructor order, at each get();
 * every get() builds a new data source.
 */
public final class DiscoveryPageServiceDataSourceFactory implements Factory<DiscoveryPageServiceDataSource> {
  private final Provider<DiscoveryPageApi> discoveryPageApiProvider;

  private final Provider<DiscoveryPageMapper> discoveryPageRemoteDataSourceMapperProvider;

  private final Provider<DiscoverySectionMapper> sectionResponseParserUiServiceProvider;

  private final Provider<ErrorLogger> dynamicContentInvalidParamsStorageProvider;

  private final Provider<PageTracker> discoveryPageEventsRouterProvider;

  private final Provider<CardEventSender> dynamicContentEventsRouterProvider;

  private final Provider<SectionDetailsResponseParser> sectionDetailsResponseParserUiServiceProvider;

  private final Provider<QueryMapper> selectedOperationModelToQueryMapperProvider;

  private final Provider<Locale2> dynamicContentSelectedFilterParserServiceEnhancerProvider;

  private final Provider<String> viewReferenceIdProvider;

  private final Provider<SessionStore> sessionLocalDataSourceProvider;

  private final Provider<DynamicContentConfig> dynamicContentConfigServiceProvider;

  private final Provider<FlavorConfig> babelProvider;

  private final Provider<PageConfig> discoveryPageConfigServiceProvider;

  private final Provider<CardStackRequestFactory> cardStackRequestFactoryProvider;

  public DiscoveryPageServiceDataSourceFactory(Provider<DiscoveryPageApi> discoveryPageApiProvider, Provider<DiscoveryPageMapper> discoveryPageRemoteDataSourceMapperProvider, Provider<DiscoverySectionMapper> sectionResponseParserUiServiceProvider, Provider<ErrorLogger> dynamicContentInvalidParamsStorageProvider, Provider<PageTracker> discoveryPageEventsRouterProvider, Provider<CardEventSender> dynamicContentEventsRouterProvider, Provider<SectionDetailsResponseParser> sectionDetailsResponseParserUiServiceProvider, Provider<QueryMapper> selectedOperationModelToQueryMapperProvider, Provider<Locale2> dynamicContentSelectedFilterParserServiceEnhancerProvider, Provider<String> viewReferenceIdProvider, Provider<SessionStore> sessionLocalDataSourceProvider, Provider<DynamicContentConfig> dynamicContentConfigServiceProvider, Provider<FlavorConfig> babelProvider, Provider<PageConfig> discoveryPageConfigServiceProvider, Provider<CardStackRequestFactory> cardStackRequestFactoryProvider) {
    this.discoveryPageApiProvider = discoveryPageApiProvider;
    this.discoveryPageRemoteDataSourceMapperProvider = discoveryPageRemoteDataSourceMapperProvider;
    this.sectionResponseParserUiServiceProvider = sectionResponseParserUiServiceProvider;
    this.dynamicContentInvalidParamsStorageProvider = dynamicContentInvalidParamsStorageProvider;
    this.discoveryPageEventsRouterProvider = discoveryPageEventsRouterProvider;
    this.dynamicContentEventsRouterProvider = dynamicContentEventsRouterProvider;
    this.sectionDetailsResponseParserUiServiceProvider = sectionDetailsResponseParserUiServiceProvider;
    this.selectedOperationModelToQueryMapperProvider = selectedOperationModelToQueryMapperProvider;
    this.dynamicContentSelectedFilterParserServiceEnhancerProvider = dynamicContentSelectedFilterParserServiceEnhancerProvider;
    this.viewReferenceIdProvider = viewReferenceIdProvider;
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
    this.dynamicContentConfigServiceProvider = dynamicContentConfigServiceProvider;
    this.babelProvider = babelProvider;
    this.discoveryPageConfigServiceProvider = discoveryPageConfigServiceProvider;
    this.cardStackRequestFactoryProvider = cardStackRequestFactoryProvider;
  }

  @Override
  public DiscoveryPageServiceDataSource get() {
    return newInstance(discoveryPageApiProvider.get(), discoveryPageRemoteDataSourceMapperProvider.get(), sectionResponseParserUiServiceProvider.get(), dynamicContentInvalidParamsStorageProvider.get(), discoveryPageEventsRouterProvider.get(), dynamicContentEventsRouterProvider.get(), sectionDetailsResponseParserUiServiceProvider.get(), selectedOperationModelToQueryMapperProvider.get(), dynamicContentSelectedFilterParserServiceEnhancerProvider.get(), viewReferenceIdProvider.get(), sessionLocalDataSourceProvider.get(), dynamicContentConfigServiceProvider.get(), babelProvider.get(), discoveryPageConfigServiceProvider.get(), cardStackRequestFactoryProvider.get());
  }

  public static DiscoveryPageServiceDataSourceFactory create(Provider<DiscoveryPageApi> discoveryPageApiProvider, Provider<DiscoveryPageMapper> discoveryPageRemoteDataSourceMapperProvider, Provider<DiscoverySectionMapper> sectionResponseParserUiServiceProvider, Provider<ErrorLogger> dynamicContentInvalidParamsStorageProvider, Provider<PageTracker> discoveryPageEventsRouterProvider, Provider<CardEventSender> dynamicContentEventsRouterProvider, Provider<SectionDetailsResponseParser> sectionDetailsResponseParserUiServiceProvider, Provider<QueryMapper> selectedOperationModelToQueryMapperProvider, Provider<Locale2> dynamicContentSelectedFilterParserServiceEnhancerProvider, Provider<String> viewReferenceIdProvider, Provider<SessionStore> sessionLocalDataSourceProvider, Provider<DynamicContentConfig> dynamicContentConfigServiceProvider, Provider<FlavorConfig> babelProvider, Provider<PageConfig> discoveryPageConfigServiceProvider, Provider<CardStackRequestFactory> cardStackRequestFactoryProvider) {
    return new DiscoveryPageServiceDataSourceFactory(discoveryPageApiProvider, discoveryPageRemoteDataSourceMapperProvider, sectionResponseParserUiServiceProvider, dynamicContentInvalidParamsStorageProvider, discoveryPageEventsRouterProvider, dynamicContentEventsRouterProvider, sectionDetailsResponseParserUiServiceProvider, selectedOperationModelToQueryMapperProvider, dynamicContentSelectedFilterParserServiceEnhancerProvider, viewReferenceIdProvider, sessionLocalDataSourceProvider, dynamicContentConfigServiceProvider, babelProvider, discoveryPageConfigServiceProvider, cardStackRequestFactoryProvider);
  }

  public static DiscoveryPageServiceDataSource newInstance(DiscoveryPageApi discoveryPageApi, DiscoveryPageMapper discoveryPageRemoteDataSourceMapper, DiscoverySectionMapper sectionResponseParserUiService, ErrorLogger dynamicContentInvalidParamsStorage, PageTracker discoveryPageEventsRouter, CardEventSender dynamicContentEventsRouter, SectionDetailsResponseParser sectionDetailsResponseParserUiService, QueryMapper selectedOperationModelToQueryMapper, Locale2 dynamicContentSelectedFilterParserServiceEnhancer, String viewReferenceId, SessionStore sessionLocalDataSource, DynamicContentConfig dynamicContentConfigService, FlavorConfig babel, PageConfig discoveryPageConfigService, CardStackRequestFactory cardStackRequestFactory) {
    return new DiscoveryPageServiceDataSource(discoveryPageApi, discoveryPageRemoteDataSourceMapper, sectionResponseParserUiService, dynamicContentInvalidParamsStorage, discoveryPageEventsRouter, dynamicContentEventsRouter, sectionDetailsResponseParserUiService, selectedOperationModelToQueryMapper, dynamicContentSelectedFilterParserServiceEnhancer, viewReferenceId, sessionLocalDataSource, dynamicContentConfigService, babel, discoveryPageConfigService, cardStackRequestFactory);
  }
}
