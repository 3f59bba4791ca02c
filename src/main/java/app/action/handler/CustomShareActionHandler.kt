package app.action.handler

import app.action.CardAction
import app.action2.OpenCustomShareAction
import app.catalog.context.CardStackAttributes
import app.share.di2.CustomShareRequest
import app.share.di2.MerchantImageLoader
import app.share.di2.ScreenSeen

/**
 * Builds a share request from the image at currentPosition and hands it to the loader.
 */
public class CustomShareActionHandler(
    private val customShareNavigator: MerchantImageLoader,
) : ActionHandler2 {
    override fun handle(
        action: CardAction,
        attributes: CardStackAttributes,
    ): Boolean {
        return when (action) {
            is OpenCustomShareAction -> {
                // imageUrl, imageString and description are indexed by the same currentPosition,
                // so all three lists must be at least that long or indexing throws.
                val request =
                    CustomShareRequest(
                        name = action.name,
                        merchantId = action.merchantId,
                        imageUrl = action.imageUrl[action.currentPosition],
                        imageId = action.imageString[action.currentPosition],
                        link = action.link,
                        description = action.description[action.currentPosition],
                        screenSeen =
                            action.screenSeen?.get(action.currentPosition)?.let { screenSeenModel ->
                                ScreenSeen(
                                    mode = screenSeenModel.mode,
                                    id = screenSeenModel.id,
                                )
                            },
                        order = action.order,
                    )
                customShareNavigator.load(request)
                true
            }

            else -> {
                false
            }
        }
    }
}
