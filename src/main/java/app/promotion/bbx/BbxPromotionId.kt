/*
 * Supplies the two string error codes for promotion parameter and load failures.
 */
package app.promotion.bbx

import app.di.monitoring.ErrorCode

internal enum class BbxPromotionId(override val value: String) : ErrorCode {
    BBX_PROMOTION_IP("PROMOTION-INVALID-PARAMETERS"),
    BBX_PROMOTION_L("PROMOTION-LOAD"),
}
