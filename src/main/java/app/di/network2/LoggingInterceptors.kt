package app.di.network2

import app.network.logging.ApkAwareLoggingInterceptor
import app.network.logging.LoggingInterceptor
import app.network.logging.RequestResponseLoggingInterceptor
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

interface LoggingInterceptors {

    /**
     * Factory for the logging interceptors
     */
    companion object LoggingInterceptorFactory {
        /**
         * Creates a body logging interceptor
         */
        fun createBodyLoggingInterceptor(): HttpLoggingInterceptor {
            // BODY level logs full request and response bodies; the headers named below still
            // appear but with their values hidden.
            return HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
                // Keep credentials out of the logs
                redactHeader("Authorization")
                // These three names are the credential headers added by the session and
                // unauthorized retry interceptors.
                redactHeader("session_token")
                redactHeader("access_key")
                redactHeader("secret_key")
            }
        }

        /**
         * Wraps the HTTP logging interceptor in an [ApkAwareLoggingInterceptor]
         */
        fun wrapHttpLogging(loggingInterceptor: HttpLoggingInterceptor): Interceptor {
            // All three wrappers share the ApkAwareLoggingInterceptor decision on whether logging
            // runs.
            return ApkAwareLoggingInterceptor(loggingInterceptor)
        }

        /**
         * Wraps the request/response logging interceptor in an [ApkAwareLoggingInterceptor]
         */
        fun wrapFLogger(loggingInterceptor: RequestResponseLoggingInterceptor): Interceptor {
            return ApkAwareLoggingInterceptor(loggingInterceptor)
        }

        /**
         * Wraps the logging interceptor in an [ApkAwareLoggingInterceptor]
         */
        fun wrapKLogger(loggingInterceptor: LoggingInterceptor): Interceptor {
            return ApkAwareLoggingInterceptor(loggingInterceptor)
        }
    }
}
