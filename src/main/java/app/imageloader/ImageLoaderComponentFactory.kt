/*
 * Dagger factory that builds an ImageLoaderComponent from three injected providers. create wraps
 * the providers in a factory. get resolves each provider and hands the values to newInstance,
 * which calls the constructor.
 */
package app.imageloader

import android.content.Context
import dagger.internal.Factory
import dispatchers.DispatcherProvider
import fenmeza.CoilFeatureFlag
import javax.inject.Provider

class ImageLoaderComponentFactory(
        private val context: Provider<Context>,
        private val dispatchers: Provider<DispatcherProvider>,
        private val imageLoaderConfigService: Provider<CoilFeatureFlag>
) : Factory<ImageLoaderComponent> {
    /**
     * Each call resolves the providers again and constructs a new component; nothing is cached
     * here.
     */
    override fun get(): ImageLoaderComponent =
            newInstance(
                    context.get(),
                    dispatchers.get(),
                    imageLoaderConfigService.get()
            )

    companion object {
        // JvmStatic exposes create as a static method for Java callers; newInstance lacks it and
        // is reached through the companion.
        @JvmStatic
        fun create(
                context: Provider<Context>,
                dispatchers: Provider<DispatcherProvider>,
                imageLoaderConfigService: Provider<CoilFeatureFlag>
        ) = ImageLoaderComponentFactory(
                context,
                dispatchers,
                imageLoaderConfigService
        )

        fun newInstance(
                context: Context,
                dispatchers: DispatcherProvider,
                imageLoaderConfigService: CoilFeatureFlag
        ) = ImageLoaderComponent(context, dispatchers, imageLoaderConfigService)
    }
}
