/*
 * Supplies promotion defaults: a BBXIdPack built from a fixed id and two BbxPromotionId values,
 * and a new random UUID string on each call.
 */
package app.promotion

import app.promotion.bbx.BBXIdPack
import app.promotion.bbx.BbxPromotionId
import java.util.UUID

private const val PROMOTION_ID = "PROMOTION-ID"

interface PromotionModule {

    companion object PromotionDefaults {
        internal fun createPromotionInfo(): BBXIdPack = BBXIdPack(
            PROMOTION_ID,
            BbxPromotionId.BBX_PROMOTION_L,
            BbxPromotionId.BBX_PROMOTION_IP
        )

        fun generateRandomId(): String = UUID.randomUUID().toString()
    }
}
