/*
 * Sends promotion errors to the ErrorReporter using the codes and label held in a BBXIdPack,
 * mapping PromotionError values through PromotionBbxErrorMapper first.
 */
package app.promotion.bbx

import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import promotion.PromotionError

internal class PromotionBbxTracker(private val promotionBBXErrorMapper: PromotionBbxErrorMapper,
                                   private val backendEventsUseCases: ErrorReporter,
                                   private val bbxIdPack: BBXIdPack) {

    internal fun logWarning(extra: String) {
        // Warnings use the invalid-parameter code with no domain or description, only the caller's
        // extra text.
        backendEventsUseCases.appErrorReport(bbxIdPack.invalidParameterId, null, null, ErrorSeverity.WARNING, extra)
    }

    internal fun logError(id: String, error: PromotionError) {
        val errorModel = promotionBBXErrorMapper.map(error)
        // The extra joins label and id, e.g. idTitle "promotion" and id "42" give "promotion =
        // 42".
        backendEventsUseCases.appErrorReport(bbxIdPack.loadId, errorModel.domain, errorModel.description,
            extra = bbxIdPack.idTitle + " = " + id)
    }
}
