/*
 * Configures image loading once at application start, choosing between two setups from the
 * injected CoilFeatureFlag. initialize reads the flag, stores it in ImageLoaderConfig, then either
 * runs a builder chain with a RAM-dependent ratio, an image_cache directory, an interceptor, the
 * event listener and a derived OkHttp client, or hands a plain client copy to
 * ImageLoaderGlideModule. Each branch also launches a coroutine on applicationScope that waits for
 * homeLoadedStateContainer to emit true and then clears a cache on the IO dispatcher.
 */
package imageloader

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import app.network.ImageResolutionInterceptor
import app.startup3.ApplicationLibraryInitializer
import app.startup3.LibraryId
import br.com.miretec.imageloader.glide.ImageLoaderGlideModule
import com.bugsnag.android.l_2
import dispatchers.DispatcherProvider
import fenmeza.CoilFeatureFlag
import header.interceptor.HeaderInterceptor
import app.cache.multicategory.CacheVisibilityState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import tv2.a_2
import tv2.b_2
import tv2.c_2
import tv2.e_2

class ImageLoaderInitializer(
    private val okHttpClient: OkHttpClient,
    private val context: Context,
    private val imageLoaderConfigService: CoilFeatureFlag,
    private val applicationScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val homeLoadedStateContainer: CacheVisibilityState,
    private val eventListener: c_2
) : ApplicationLibraryInitializer {

    /**
     * Recomputed on every read: 0.15 when ActivityManager reports a low-RAM device, else 0.2; if
     * the lookup returns null, the !! throws and the catch falls back to 0.2.
     */
    private val memoryCacheRatio: Double
        get() = try {
            val am = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
            if (am.isLowRamDevice) 0.15 else 0.2
        } catch (e: Exception) {
            0.2
        }

    /**
     * The flag is stored before either branch runs, so later readers of
     * ImageLoaderConfig.isEnabled() see this same choice.
     */
    override fun initialize(application: Application) {
        val isCoilEnabled = imageLoaderConfigService.isEnabled()
        ImageLoaderConfig.setEnabled(isCoilEnabled)

        if (isCoilEnabled) {
            l_2.a("app", "image-loader", "Coil")
            
            // Once the home screen has loaded, clear the cache of the image loader not in use
            applicationScope.launch {
                // Suspends until state emits its first true value; if the flow completes without
                // one, first() throws NoSuchElementException inside this coroutine.
                homeLoadedStateContainer.state.filter { homeIsLoaded -> homeIsLoaded }.first()
                withContext(dispatcherProvider.getIoDispatcher()) {
                    com.bumptech.glide.c_2.d(context).b()
                }
            }

            // The client given to j is a newBuilder copy sharing the injected client's pool and
            // dispatcher, plus a network interceptor built with Cache-Control private,
            // no-transform, max-age=15780000, about 182.6 days in seconds.
            a_2.c {
                e_2.a_2(context)
                    .e(200)
                    .i { 
                        // memoryCacheRatio is read when this lambda runs, so a low-RAM device
                        // passes 0.15 here.
                        dw2.c_2.a_2(context).b(memoryCacheRatio).a()
                    }
                    .f { 
                        // The directory resolves to image_cache under the app's cache directory,
                        // paired with the value 0.02.
                        val cache = xv2.a_2.a_3()
                            .b(context.cacheDir.resolve("image_cache"))
                            .d(0.02)
                            .a()
                        cache
                    }
                    .d(
                        b_2.a_2().apply {
                            // ImageResolutionInterceptor is the only component added in this apply
                            // block before f() produces the value passed to d.
                            a(ImageResolutionInterceptor())
                        }.f()
                    )
                    .g(eventListener)
                    .j(
                        okHttpClient.newBuilder()
                            .addNetworkInterceptor(
                                HeaderInterceptor(
                                    "Cache-Control",
                                    "private, no-transform, max-age=15780000"
                                )
                            )
                            .build()
                    )
                    .b()
            }
        } else {
            l_2.a("app", "image-loader", "Glide")
            
            // Once the home screen has loaded, clear the cache of the image loader not in use
            applicationScope.launch {
                // As in the other branch, nothing is cleared before homeLoadedStateContainer first
                // emits true.
                homeLoadedStateContainer.state.filter { homeIsLoaded -> homeIsLoaded }.first()
                withContext(dispatcherProvider.getIoDispatcher()) {
                    // The safe call skips clearing when a_2.a(context).a() returns null.
                    a_2.a(context).a()?.clear()
                }
            }

            // This copy gets no extra interceptors, so the Cache-Control header from the other
            // branch is not added on this path.
            ImageLoaderGlideModule.Companion.setOkHttpClient(okHttpClient.newBuilder().build())
        }
    }

    override fun id(): LibraryId = LibraryId.IMAGE_LOADER
}
