/*
 * Converts banner card responses into banner card models, dropping any card whose position or card
 * type name matches no enum constant, or whose action cannot be parsed into a navigation route.
 * For each response, mapFrom resolves position and card type by enum name and parses the action
 * with the injected RouteParser. mapBanner then builds the inner model, and mapAspectRatio
 * supplies a fallback ratio. A failed action parse is reported to ErrorLogDispatcher before the
 * card is skipped.
 */
package app.banner2

import app.core.mapping.Mapper
import app.navigation7.RouteParser
import app.navigation7.NavigationRoute
import banner.model.AspectRatioBannerDataModel
import banner.model.BannerCardDataModel
import banner.model.BannerCardType
import banner.model.BannerDataModel
import banner.model.BannerPosition
import br.com.miretec.banner.api.AspectRatioBannerDataResponse
import br.com.miretec.banner.api.BannerCardDataResponse
import br.com.miretec.banner.api.BannerDataResponse
import error.logging.ErrorLogDispatcher

class BannerCardMapper(
    private val navigationRouteMapper: RouteParser,
) : Mapper<List<BannerCardDataResponse>, List<BannerCardDataModel>> {

    override fun mapFrom(from: List<BannerCardDataResponse>): List<BannerCardDataModel> =
        mutableListOf<BannerCardDataModel>().apply {
            from.forEach { response ->
                val position = BannerPosition.values().firstOrNull { it.name == response.position }
                val cardType = BannerCardType.values().firstOrNull { it.name == response.cardType }

                var bannerAction: NavigationRoute? = null

                // A response without an action keeps bannerAction null and is still mapped; only a
                // present but unparsable action leads to the card being skipped.
                if (response.data.action != null) {
                    val action = response.data.action
                    bannerAction = navigationRouteMapper.parse(action!!)
                    if (bannerAction == null) {
                        val exceptionMessage =
                            "Failed to map banner action to route with action: ${response.data.action} and id: ${response.id}"
                        ErrorLogDispatcher.dispatch(
                            "FAILED-TO-MAP-BANNER-ACTION",
                            exceptionMessage
                        )
                        // return@forEach skips only this response; later responses are still
                        // mapped.
                        return@forEach
                    }
                }
                // Cards with an unknown position or type are dropped without logging, unlike
                // failed actions.
                if (position != null && cardType != null)
                    add(
                        BannerCardDataModel(
                            id = response.id,
                            position = position,
                            cardType = cardType,
                            contentDescription = response.contentDescription,
                            data = mapBanner(response.data, bannerAction)
                        )
                    )
            }
        }

    /**
     * When the response has no aspect ratio, the model falls back to a fixed 225 by 107 ratio.
     */
    private fun mapAspectRatio(
        from: AspectRatioBannerDataResponse?
    ): AspectRatioBannerDataModel = from?.let {
        AspectRatioBannerDataModel(
            width = from.width,
            height = from.height
        )
    } ?: AspectRatioBannerDataModel(
        width = 225,
        height = 107
    )

    companion object {}
    /**
     * rawAction keeps the unparsed action string next to the parsed route, and navigationRoute is
     * null when the response had no action.
     */
    private fun mapBanner(
        from: BannerDataResponse,
        bannerAction: NavigationRoute?
    ) =
        BannerDataModel(
            title = from.title,
            subtitle = from.subtitle,
            imageUrl = from.imageUrl,
            contentDescription = from.contentDescription,
            rawAction = from.action,
            navigationRoute = bannerAction,
            aspectRatio = mapAspectRatio(from.aspectRatio)
        )
}
