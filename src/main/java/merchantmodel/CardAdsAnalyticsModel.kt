package merchantmodel

import app.payment2.ImageUrl

/**
 * The merchant top view's logo: loaded from a plain address, from an image URL model, or left out;
 * each form names the drawables shown while it loads and when it fails.
 */
sealed class CardAdsAnalyticsModel {
    abstract val placeholderResId: Int
    abstract val errorResId: Int

    data class StringImage(
        val imageUrl: String?,
        override val placeholderResId: Int,
        override val errorResId: Int
    ) : CardAdsAnalyticsModel()

    data class ModelImage(
        val imageState: ImageUrl,
        override val placeholderResId: Int,
        override val errorResId: Int
    ) : CardAdsAnalyticsModel()

    data class Placeholder(
        override val placeholderResId: Int,
        override val errorResId: Int
    ) : CardAdsAnalyticsModel()
}
