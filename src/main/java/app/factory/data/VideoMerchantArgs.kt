/*
 * Merchant details shown with a social video, where the image and tap action may be null.
 */
package app.factory.data

import app.action.CardAction
import app.payment2.ImageUrl

data class VideoMerchantArgs(val merchantId: String,
                             val merchantName: String,
                             val merchantImage: ImageUrl?,
                             val merchantAction: CardAction?)
