package home.multicategories.monitor

import app.home3.AppError
import app.tracing.Tracer
import tracing.TraceReporter

/**
 * Traces one load of the home multi-categories: a recorded failure keeps the trace running, a
 * recorded error ends it, and completing ends it as a success.
 */
class HomeMultiCategoriesMonitor(private val tracer: Tracer) {

    fun startTrace(): TraceReporter<HomeMultiCategoriesTrace, HomeMultiCategoriesError> =
        tracer.startTrace(HomeMultiCategoriesTrace)

    fun completeTrace(trace: TraceReporter<HomeMultiCategoriesTrace, HomeMultiCategoriesError>) {
        trace.finish()
    }

    fun recordFailure(trace: TraceReporter<HomeMultiCategoriesTrace, HomeMultiCategoriesError>, error: AppError) {
        trace.registerFailure(error.toErrorCode(), error.domain, error.description)
    }

    fun recordError(trace: TraceReporter<HomeMultiCategoriesTrace, HomeMultiCategoriesError>, error: AppError) {
        recordFailure(trace, error)
        trace.finish()
    }

    private fun AppError.toErrorCode(): HomeMultiCategoriesError = when (this) {
        is AppError.RequestError -> HomeMultiCategoriesError.Request
        is AppError.StorageError.ReadError -> HomeMultiCategoriesError.CacheRead
        is AppError.StorageError.WriteError -> HomeMultiCategoriesError.CacheWrite
        is AppError.RemoteConfig -> HomeMultiCategoriesError.RemoteConfig
        AppError.AddressError -> HomeMultiCategoriesError.Location
    }
}
