/*
 * Builds ImageLoaderInitializer instances for dependency injection from seven Provider-wrapped
 * dependencies. get() resolves every Provider and delegates to the companion's createInitializer,
 * so construction happens in one place. create only wraps the Providers into a new factory. Each
 * get() call constructs a fresh initializer from whatever instances the Providers return at that
 * moment.
 */
package imageloader

import android.content.Context
import dispatchers.DispatcherProvider
import fenmeza.CoilFeatureFlag
import app.cache.multicategory.CacheVisibilityState
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import tv2.c_2
import javax.inject.Provider
import dagger.internal.Factory

/**
 * Each dependency arrives as an Provider wrapper and is unwrapped only in get(), so none is resolved
 * before an initializer is requested.
 */
class ImageLoaderInitializerFactory(
    private val okHttpClient: Provider<OkHttpClient>,
    private val context: Provider<Context>,
    private val imageLoaderConfigService: Provider<CoilFeatureFlag>,
    private val applicationScope: Provider<CoroutineScope>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val homeLoadedStateContainer: Provider<CacheVisibilityState>,
    private val eventListener: Provider<c_2>
) : Factory<ImageLoaderInitializer> {

    /**
     * Providers are resolved in constructor order on each call; whether repeated calls share
     * dependency instances depends on each Provider, not on this factory.
     */
    override fun get(): ImageLoaderInitializer = createInitializer(
        okHttpClient.get(),
        context.get(),
        imageLoaderConfigService.get(),
        applicationScope.get(),
        dispatcherProvider.get(),
        homeLoadedStateContainer.get(),
        eventListener.get()
    )

    companion object {
        // @JvmStatic lets Java callers invoke create as a static method on the class instead of
        // going through Companion.
        @JvmStatic
        fun create(
            okHttpClient: Provider<OkHttpClient>,
            context: Provider<Context>,
            imageLoaderConfigService: Provider<CoilFeatureFlag>,
            applicationScope: Provider<CoroutineScope>,
            dispatcherProvider: Provider<DispatcherProvider>,
            homeLoadedStateContainer: Provider<CacheVisibilityState>,
            eventListener: Provider<c_2>
        ) = ImageLoaderInitializerFactory(
            okHttpClient,
            context,
            imageLoaderConfigService,
            applicationScope,
            dispatcherProvider,
            homeLoadedStateContainer,
            eventListener
        )

        // Without @JvmStatic, Java reaches this only via Companion; since every parameter has a
        // distinct type, passing arguments to the constructor in the wrong order fails to compile
        // instead of mixing up dependencies.
        fun createInitializer(
            okHttpClient: OkHttpClient,
            context: Context,
            imageLoaderConfigService: CoilFeatureFlag,
            applicationScope: CoroutineScope,
            dispatcherProvider: DispatcherProvider,
            homeLoadedStateContainer: CacheVisibilityState,
            eventListener: c_2
        ) = ImageLoaderInitializer(
            okHttpClient,
            context,
            imageLoaderConfigService,
            applicationScope,
            dispatcherProvider,
            homeLoadedStateContainer,
            eventListener
        )
    }
}
