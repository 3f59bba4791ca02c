/*
 * Reports favorite-feature problems through the error reporter, using the codes and title from the
 * injected id pack. Load failures first pass through the mapper, which turns them into a domain
 * and a description.
 */
package favorite.bbx

import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import favorite.model.ErrorDetails

class FavoriteBBXErrorLogger(
    private val favoriteBBXErrorMapper: FavoriteBBXErrorMapper,
    private val backendEventsUseCases: ErrorReporter,
    private val bbxIdPack: BBXIdPack
) {

    /**
     * Sends a warning with no domain or description, so the caller's text is the only detail.
     */
    fun logWarning(extra: String) {
        backendEventsUseCases.appErrorReport(
            id = bbxIdPack.invalidParameterId,
            errorDomain = null,
            errorDescription = null,
            severity = ErrorSeverity.WARNING,
            extra = extra
        )
    }

    /**
     * The extra text reads as title = id; for example, a title of shopId and an id of 7 give
     * shopId = 7.
     */
    fun logError(id: String, error: ErrorDetails) {
        favoriteBBXErrorMapper.toErrorModel(error).let {
            backendEventsUseCases.appErrorReport(
                id = bbxIdPack.loadId,
                errorDomain = it.domain,
                errorDescription = it.description,
                extra = "${bbxIdPack.idTitle} = $id"
            )
        }
    }
}
