/*
 * Turns an OpenCustomShareAction into a share request and hands it to the share dialog loader. The
 * action holds parallel lists of image urls, image strings, descriptions and optional screen-seen
 * models, and currentPosition picks one entry from each. Name, merchant id, link and block list
 * are copied as they are.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenCustomShareAction
import app.catalog.context.CardStackAttributes
import app.share.di2.CustomShareParameter
import app.share.di2.MerchantImageLoader
import app.share.di2.ScreenSeenParameter

public class CustomShareActionHandler(
    private val customShareNavigator: MerchantImageLoader,
) : ActionHandler2 {
    override fun handle(
        action: CardAction,
        attributes: CardStackAttributes,
    ): Boolean {
        return when (action) {
            is OpenCustomShareAction -> {
                // currentPosition must be a valid index into every list read here; for example,
                // position 2 needs at least three entries in each. A null screenSeen list, or a
                // null entry at that position, leaves screenSeenEvent null.
                val request =
                    CustomShareParameter(
                        name = action.name,
                        merchantId = action.merchantId,
                        imageUrl = action.imageUrl[action.currentPosition],
                        imageString = action.imageString[action.currentPosition],
                        text = action.link,
                        description = action.description[action.currentPosition],
                        screenSeenEvent =
                            action.screenSeen?.get(action.currentPosition)?.let { screenSeenModel ->
                                ScreenSeenParameter(
                                    mode = screenSeenModel.mode,
                                    id = screenSeenModel.id,
                                )
                            },
                        blockList = action.blockList,
                    )
                customShareNavigator.showDialogFromActivity(request)
                true
            }

            else -> {
                false
            }
        }
    }
}
