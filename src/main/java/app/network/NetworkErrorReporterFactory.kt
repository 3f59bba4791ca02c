package app.network

import error.logging.ErrorLogger
import y63.a_2
import z53.e_2

class NetworkErrorReporterFactory(
    private val commonErrorLogger: a_2<ErrorLogger>
) : e_2<NetworkErrorReporter> {
    /**
     * Each call builds a new reporter around the logger currently supplied by the provider.
     */
    override fun get(): NetworkErrorReporter = createReporter(commonErrorLogger.get())

    companion object {
        @JvmStatic
        fun create(commonErrorLogger: a_2<ErrorLogger>) =
                NetworkErrorReporterFactory(commonErrorLogger)

        // Builds a reporter directly from a logger, without going through a provider.
        fun createReporter(commonErrorLogger: ErrorLogger) =
                NetworkErrorReporter(commonErrorLogger)
    }
}
