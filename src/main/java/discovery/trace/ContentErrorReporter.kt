/*
 * Describes how discovery content errors reach a trace. One call sends all logged content errors.
 * The other records a single page-level state as a failure or a warning under a caller-chosen
 * code.
 */
package discovery.trace

import discovery2.DiscoveryState
import tracing.TraceReporter
import tracing.Traceable

interface ContentErrorReporter {
    fun <T : Traceable<PageLoadError>> reportContentErrors(trace: TraceReporter<T, PageLoadError>)

    fun <T : Traceable<PageLoadError>> reportError(error: DiscoveryState,
                                                   trace: TraceReporter<T, PageLoadError>,
                                                   getContentErrorCode: PageLoadError)
}
