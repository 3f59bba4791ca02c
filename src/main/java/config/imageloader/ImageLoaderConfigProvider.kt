/*
 * Supplies the image loader config from remote config and falls back to a default-constructed
 * value when the fetched one is not accepted. Each read of imageLoaderConfigs fetches again and
 * lowercases the provider. The result is accepted only if the provider is one of two known names
 * and the base URL's host ends with the expected suffix.
 */
package config.imageloader

import app.faster.FasterRemoteConfigService
import app.faster.ImageLoaderConfigsProvider
import app.remoteconfig.defaults2.ImageLoaderConfigsDefault
import br.com.miretec.configuration.remoteconfig.alvivia.ImageLoaderConfigsValue
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

internal class ImageLoaderConfigProvider (
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : ImageLoaderConfigsProvider {

    override val imageLoaderConfigs: ImageLoaderConfigsValue get() {

        val value = fasterRemoteConfigService
            .getConfigOrDefault<ImageLoaderConfigsValue>(ImageLoaderConfigsDefault())
            .let {
                ImageLoaderConfigsValue(
                    provider = it.provider.lowercase(Locale.getDefault()),
                    base_url = it.base_url
                )
            }

        // Example: provider "Raw" becomes "raw" and passes. A base URL that fails to parse, or
        // whose host lacks the suffix, replaces the whole value with the default, even when the
        // provider is valid.
        return if (isValidProvider(value.provider) && isBaseUrlValid(value.base_url)) {
            value
        } else {
            ImageLoaderConfigsValue()
        }
    }

    private fun isBaseUrlValid(baseUrl: String): Boolean =
        try {
            val baseHost = URL(baseUrl).host.toString()

            baseHost.endsWith(".images.example")
        } catch (e: MalformedURLException) {
            false
        }

    private fun isValidProvider(provider: String): Boolean =
        provider == "cloudinary" || provider == "raw"
}
