/*
 * Builds image URLs from a base URL, a provider and an ImageUrlType's prefix, content and suffix,
 * and fills a ":resolution" placeholder with a size preset. Base URL and provider come from the
 * call or fall back to shared values that configure sets once. For the cloudinary provider the
 * base gets "/image/upload", and a prefix not starting with "t_" gets "/:resolution" before it.
 * The placeholder is replaced only when ImageLoaderConfig.isEnabled() is false; otherwise it stays
 * in the URL.
 */
package image.loading

import android.content.res.Configuration
import app.display.ScreenMetrics
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import image.transform.ImageResolution
import imageloader.ImageLoaderConfig

object ImageUrlBuilder {

    private const val DEFAULT_BASE_URL = "https://static-images.example"
    private const val DEFAULT_PROVIDER = "cloudinary"

    private var baseUrl = DEFAULT_BASE_URL
    private var provider = DEFAULT_PROVIDER
    private var initialized = false

    /**
     * Picks the preset with the largest average of width and height ratios that does not exceed 1.
     * For a 300x300 view, presets 400x400 (ratio 0.75) and 600x600 (0.5) give 400x400. If every
     * ratio is above 1, currentTransformation is returned.
     */
    private fun selectResolution(viewWidth: Float, viewHeight: Float, currentTransformation: ImageResolution): ImageResolution {
        var maxRatio = 0f
        var transformation = currentTransformation
        for (resolution in ImageResolution.values()) {
            val currentRatio = (viewWidth / resolution.width + viewHeight / resolution.height) / 2
            if (currentRatio > maxRatio && currentRatio <= 1) {
                maxRatio = currentRatio
                transformation = resolution
            }
        }
        return transformation
    }

    /**
     * Densities up to 160 dpi get LOW; anything higher gets MEDIUM.
     */
    private fun presetForDensity(config: Configuration) =
        if (config.densityDpi <= 160) ImageResolution.LOW else ImageResolution.MEDIUM

    private fun resolveBaseUrl(baseUrl: String?, provider: String): String {
        val base = baseUrl ?: ImageUrlBuilder.baseUrl
        return if (provider == "cloudinary") "$base/image/upload" else base
    }

    private fun buildImagePath(imageUrlType: ImageUrlType, imagePresets: ScreenMetrics?, provider: String): String {
        val url = buildTemplatePrefix(provider, imageUrlType) + imageUrlType.content + imageUrlType.suffix
        return if (!ImageLoaderConfig.isEnabled())
            url.replace(":resolution", resolutionPreset(imagePresets))
        else url
    }

    private fun buildTemplatePrefix(provider: String, imageUrlType: ImageUrlType): String? {
        return if (provider == "cloudinary" && imageUrlType.prefix?.startsWith("t_") == false) "/:resolution" + imageUrlType.prefix else imageUrlType.prefix
    }

    /**
     * With no metrics the result is HIGH. A zero width or height falls back to screen density;
     * otherwise the view size selects the preset, with HIGH kept when nothing fits. The preset's
     * prefixedName is returned.
     */
    private fun resolutionPreset(
            imagePresets: ScreenMetrics?
    ): String {
        val transformation = ImageResolution.HIGH

        return if (imagePresets != null) {
            val viewWidth = imagePresets.width.toFloat()

            val viewHeight = imagePresets.height.toFloat()

            if (viewWidth == 0f || viewHeight == 0f) {
                presetForDensity(imagePresets.applicationContext.resources.configuration)
            } else {
                selectResolution(viewWidth, viewHeight, transformation)
            }
        } else {
            transformation
        }.prefixedName
    }

    fun buildUrl(
        imagePresets: ScreenMetrics?,
        imageUrl: ImageUrl
    ): String? {
        return buildUrlFromParts(
            imagePresets = imagePresets,
            imageUrlType = imageUrl.imageUrlType,
            baseUrl = imageUrl.baseUrl,
            provider = imageUrl.provider
        )
    }

    fun buildUrlFromParts(
        imagePresets: ScreenMetrics? = null,
        imageUrlType: ImageUrlType,
        baseUrl: String? = null,
        provider: String? = null
    ): String? {
        // Null or blank content returns null before any base URL or provider is resolved.
        if (imageUrlType.content.isNullOrBlank()) return null

        val finalProvider = provider ?: ImageUrlBuilder.provider

        return resolveBaseUrl(baseUrl, finalProvider) + buildImagePath(imageUrlType, imagePresets, finalProvider)
    }

    /**
     * Applies the same placeholder replacement as buildImagePath to a URL assembled elsewhere.
     */
    fun applyResolution(fullUrl: String, imagePresets: ScreenMetrics): String {
        return if (!ImageLoaderConfig.isEnabled())
            fullUrl.replace(":resolution", resolutionPreset(imagePresets))
        else fullUrl
    }

    /**
     * Only the first call takes effect; initialized is never reset, so later calls are ignored.
     */
    fun configure(currentBaseUrl: String, currentProvider: String) {
        if (!initialized) {
            baseUrl = currentBaseUrl
            provider = currentProvider
            initialized = true
        }
    }
}
