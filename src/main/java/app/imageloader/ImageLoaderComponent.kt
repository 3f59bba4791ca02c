/*
 * Component implementing ImageLoaderComponentApi; it holds a context, a dispatcher provider and
 * the Coil feature flag, and declares no members of its own.
 */
package app.imageloader

import android.content.Context
import dispatchers.DispatcherProvider
import fenmeza.CoilFeatureFlag

class ImageLoaderComponent(
        private val context: Context,
        private val dispatchers: DispatcherProvider,
        private val imageLoaderConfigService: CoilFeatureFlag
) : ImageLoaderComponentApi
