/*
 * Groups the label and both error codes that PromotionBbxTracker reports with.
 */
package app.promotion.bbx

import app.di.monitoring.ErrorCode

internal data class BBXIdPack(val idTitle: String, val loadId: ErrorCode, val invalidParameterId: ErrorCode)
