package imageloader

import android.content.Context
import dispatchers.DispatcherProvider
import fenmeza.CoilFeatureFlag
import app.cache.multicategory.CacheVisibilityState
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import tv2.c_2
import y63.a_2
import z53.e_2

/**
 * Each dependency arrives as an a_2 wrapper and is unwrapped only in get(), so none is resolved
 * before an initializer is requested.
 */
class ImageLoaderInitializerFactory(
    private val okHttpClient: a_2<OkHttpClient>,
    private val context: a_2<Context>,
    private val imageLoaderConfigService: a_2<CoilFeatureFlag>,
    private val applicationScope: a_2<CoroutineScope>,
    private val dispatcherProvider: a_2<DispatcherProvider>,
    private val homeLoadedStateContainer: a_2<CacheVisibilityState>,
    private val eventListener: a_2<c_2>
) : e_2<ImageLoaderInitializer> {

    /**
     * Every call builds a new ImageLoaderInitializer from fresh get() results, with no instance
     * kept between calls.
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
        // Exposed as a static method so Java callers can build the factory without going through
        // Companion.
        @JvmStatic
        fun create(
            okHttpClient: a_2<OkHttpClient>,
            context: a_2<Context>,
            imageLoaderConfigService: a_2<CoilFeatureFlag>,
            applicationScope: a_2<CoroutineScope>,
            dispatcherProvider: a_2<DispatcherProvider>,
            homeLoadedStateContainer: a_2<CacheVisibilityState>,
            eventListener: a_2<c_2>
        ) = ImageLoaderInitializerFactory(
            okHttpClient,
            context,
            imageLoaderConfigService,
            applicationScope,
            dispatcherProvider,
            homeLoadedStateContainer,
            eventListener
        )

        // Lets an initializer be built straight from resolved values, bypassing the wrappers.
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
