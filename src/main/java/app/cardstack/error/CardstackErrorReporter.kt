/*
 * Reports card stack content errors to a trace session. start opens a session on the tracer,
 * onContentError turns network error states into trace codes that are routed by level, and stop
 * finishes and clears the session. Errors that arrive outside a start/stop window are dropped,
 * because every report goes through the nullable session.
 */
package app.cardstack.error

import app.factory.sync.ErrorLogger
import app.groceries.catalog.IxreToState
import app.tracing.Tracer
import errors.ErrorModel
import tracing.TraceReporter

class CardstackErrorReporter(
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val watchdog: Tracer
) : CardstackErrorSink {

    /**
     * Set by start and cleared by stop; while it is null, every report is silently discarded.
     */
    private var activeSession: TraceReporter<IxreToLoad, CardstackError>? = null

    private fun dispatch(
        reporter: TraceReporter<IxreToLoad, CardstackError>,
        detail: CardstackError,
        domain: String?,
        description: String?,
        debugMetadata: String? = null
    ) {
        // Warning-level codes such as ConnectionProblem and CardstackContentEmpty go to
        // registerWarning, and Error-level codes go to registerFailure.
        when (detail.level) {
            CardstackError.ErrorLevel.Warning -> {
                reporter.registerWarning(detail, domain, description, debugMetadata)
            }

            CardstackError.ErrorLevel.Error -> {
                reporter.registerFailure(detail, domain, description, debugMetadata)
            }
        }
    }

    override fun stop() {
        // Finishing before clearing closes the trace; a second stop does nothing because the
        // session is already null.
        activeSession?.finish()
        activeSession = null
    }

    override fun start() {
        activeSession = watchdog.startTrace(IxreToLoad)
    }

    override fun onContentError(state: IxreToState?, getContentErrorCode: CardstackError) {
        // Only NetworkError states are reported; any other state, including null, is ignored.
        when (state) {
            is IxreToState.NetworkError -> {
                // If the error is not an ErrorModel.NetworkError, the cast gives null, so the else
                // branch reports the caller's code with a null domain and description.
                val err = state.error as? ErrorModel.NetworkError
                when {
                    // Connection failures are reported as ConnectionProblem, a warning, in place
                    // of the caller-supplied code.
                    err?.isConnectionError == true -> {
                        activeSession?.let { session ->
                            dispatch(
                                session,
                                CardstackError.ConnectionProblem,
                                err.errorDomain,
                                err.errorDescription
                            )
                        }
                    }

                    else -> {
                        activeSession?.let { session ->
                            dispatch(
                                session,
                                getContentErrorCode,
                                err?.errorDomain,
                                err?.errorDescription
                            )
                        }
                    }
                }
            }

            else -> {
            }
        }
    }
}
