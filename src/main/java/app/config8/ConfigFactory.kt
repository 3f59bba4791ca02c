/*
 * Assembles a FasterRemoteConfig from the caller's context, analytics facade and settings by
 * building each collaborator once and passing the same instance to every consumer. The settings,
 * HTTP gateway and analytics feed a RemoteConfigClient and a request factory. Those two, plus the
 * two database services, feed the repository and the key-based fetch service. The use cases, the
 * provider and the fetch service are then handed to FasterRemoteConfig. Each value is created
 * before anything that takes it, so the order of the statements follows the dependencies.
 */
package app.config8

import android.content.Context
import analytics.facade.SdkFacade
import app.listener2.PairListener
import app.config3.ActivateConfigsUseCase
import app.config3.ConfigProviderImpl
import app.config3.FetchByKeyServiceImpl
import app.config3.FetchConfigsService
import app.http2.OkHttpGateway
import app.logging2.CoroutineDispatchers
import app.logging2.DefaultDispatchers
import app.remoteconfig.data.RemoteConfigRepositoryImpl
import app.remoteconfig.db.ConfigsDbService
import app.remoteconfig.db.ConfigsFallbackDbService
import app.remoteconfig2.RemoteConfigClient
import analytics.configused.ConfigUsedTracker
import config.mapping.ConfigMapper
import belteza.ConfigUsageLogger
import json.JsonConverter
import remote.config.moshi
import remote.config.RemoteConfigSettings
import remote.config.request.RemoteConfigRequestFactory
import remoteconfig.cache.ContextCacheStore
import remoteconfig.cache.CoroutineThrottler
import remoteconfig.cache.SharedPreferencesStore

/**
 * Builds the default Remote Config client with a fully wired dependency graph.
 */
object ConfigFactory {

    /**
     * Builds a new graph on every call. The okHttpClient default is built from the context
     * parameter declared before it, and the caller may replace both that client and the
     * dispatchers.
     */
    fun create(
        context: Context,
        analytics: SdkFacade,
        settings: FasterRemoteConfigSettings,
        configUsedListener: PairListener?,
        dispatchers: CoroutineDispatchers = DefaultDispatchers(),
        okHttpClient: OkHttpGateway = OkHttpGateway.create(
            context = context,
            moshi = moshi
        )
    ): FasterRemoteConfig {
        // One SharedPreferencesStore is shared by the usage tracker, the primary database service,
        // the repository and the returned client, so they all read and write the same store.
        val sharedPreferences = SharedPreferencesStore(context)

        val remoteConfigSettings = RemoteConfigSettings(
            baseUrl = settings.customBaseUrl
        )

        // The tracker is the single event sender handed to the client, the provider and the
        // key-based fetch service.
        val configUsedMapper = ConfigUsedTracker(
            event = analytics.events,
            session = analytics.session,
            sharedPreferencesService = sharedPreferences,
            configUsedListener = configUsedListener
        )

        val remoteConfigClient = RemoteConfigClient(
            httpClient = okHttpClient,
            eventSender = configUsedMapper,
            apiService = remoteConfigSettings
        )

        // When the attributes state is null, the safe calls yield null and toString turns it into
        // the text "null" instead of failing. This id is what the request factory receives as
        // deviceId.
        val sessionId = analytics.attributes.state?.id.toString()
        val appVersionName = analytics.attributes.state?.appVersion.toString()

        val remoteConfigRequestFactory = RemoteConfigRequestFactory(
            deviceId = sessionId,
            session = analytics.session,
            appVersion = appVersionName,
            remoteConfigServerAPI = remoteConfigSettings
        )

        // Both database services come from getInstance calls rather than constructors, and only
        // the primary one receives the preferences store.
        val configsDbService = ConfigsDbService.getInstance(
            context,
            sharedPreferences
        )

        val fallbackConfigsDbService = ConfigsFallbackDbService.getInstance(
            context
        )

        val remoteConfigRepository = RemoteConfigRepositoryImpl(
            configCache = settings.configCache,
            sharedPreferencesService = sharedPreferences,
            remoteConfigService = remoteConfigClient,
            configsDbService = configsDbService,
            fallbackDbService = fallbackConfigsDbService,
            requestHttpFactory = remoteConfigRequestFactory
        )

        // One mapper instance is shared by the fetch and activate use cases and by the key-based
        // fetch service.
        val configStorableMapper = ConfigMapper()

        val fetchConfigsUseCase = FetchConfigsService(
            repository = remoteConfigRepository,
            configStorableMapper = configStorableMapper
        )

        val activateConfigsUseCase = ActivateConfigsUseCase(
            repository = remoteConfigRepository,
            configStorableMapper = configStorableMapper
        )

        val configUsageLogger = ConfigUsageLogger()

        val jsonConverter = JsonConverter()

        // settings.configCache is the same cache object the repository received. jsonConverter and
        // configUsageLogger are also passed to the key-based fetch service below.
        val configProvider = ConfigProviderImpl(
            eventSender = configUsedMapper,
            moshiConverter = jsonConverter,
            usedConfigInfo = configUsageLogger,
            cache = settings.configCache
        )

        val throttler = CoroutineThrottler(dispatchers)
        val cacheStore = ContextCacheStore()

        val fetchByKeyService = FetchByKeyServiceImpl(
            settings = settings,
            remoteConfigService = remoteConfigClient,
            moshiConverter = jsonConverter,
            configStorableMapper = configStorableMapper,
            dispatchers = dispatchers,
            usedConfigInfo = configUsageLogger,
            eventSender = configUsedMapper,
            configsDbService = configsDbService,
            fallbackDbService = fallbackConfigsDbService,
            requestHttpFactory = remoteConfigRequestFactory,
            coroutineThrottler = throttler,
            contextCache = cacheStore
        )

        // The provider is passed under the name fetchNonStickyService. The repository itself is
        // not handed over, only the use cases built on it.
        return FasterRemoteConfig(
            analytics = analytics,
            activateUseCase = activateConfigsUseCase,
            fetchConfigsUseCase = fetchConfigsUseCase,
            fetchByKeyService = fetchByKeyService,
            fetchNonStickyService = configProvider,
            sharedPreferencesService = sharedPreferences,
            dispatchers = dispatchers
        )
    }
}
