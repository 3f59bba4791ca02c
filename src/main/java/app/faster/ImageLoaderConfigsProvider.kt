/*
 * Supplies the image loader configuration value as a single read-only property.
 */
package app.faster

import br.com.miretec.configuration.remoteconfig.alvivia.ImageLoaderConfigsValue

interface ImageLoaderConfigsProvider {
    val imageLoaderConfigs: ImageLoaderConfigsValue
}
