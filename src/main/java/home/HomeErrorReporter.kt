/*
 * Contract for recording home loading problems on a trace reporter typed to HomeLoadTrace and
 * HomeContentError.
 */
package home

import app.filter.SelectedFilters
import home2.HomeError
import tracing.TraceReporter

interface HomeErrorReporter {

    /**
     * getContentErrorCode is the code used when the error does not map to a more specific one.
     */
    fun reportError(
            error: HomeError,
            trace: TraceReporter<HomeLoadTrace, HomeContentError>,
            getContentErrorCode: HomeContentError
    )

    fun traceInvalidParams(
            trace: TraceReporter<HomeLoadTrace, HomeContentError>
    )

    fun traceFilterParams(
            trace: TraceReporter<HomeLoadTrace, HomeContentError>,
            selectedFilters: SelectedFilters?,
            latitude: Double?,
            longitude: Double?
    )
}
