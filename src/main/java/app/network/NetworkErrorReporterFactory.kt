/*
 * Dagger factory whose get fetches an ErrorLogger from the provider and constructs a new
 * NetworkErrorReporter on every call.
 */
package app.network

import error.logging.ErrorLogger
import javax.inject.Provider
import dagger.internal.Factory

class NetworkErrorReporterFactory(
    private val commonErrorLogger: Provider<ErrorLogger>
) : Factory<NetworkErrorReporter> {
    override fun get(): NetworkErrorReporter = createReporter(commonErrorLogger.get())

    companion object {
        @JvmStatic
        fun create(commonErrorLogger: Provider<ErrorLogger>) =
                NetworkErrorReporterFactory(commonErrorLogger)

        fun createReporter(commonErrorLogger: ErrorLogger) =
                NetworkErrorReporter(commonErrorLogger)
    }
}
