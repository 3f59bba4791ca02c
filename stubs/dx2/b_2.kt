// Stand-in for com.appmattus.certificatetransparency's certificateTransparencyInterceptor builder under the minified name dx2.b_2 that the code imports.
package dx2

import com.appmattus.certificatetransparency.CTInterceptorBuilder
import okhttp3.Interceptor

/** The minified entry point that builds the library's certificate transparency interceptor. */
object b_2 {

    /** Builds the interceptor configured by [init], as certificateTransparencyInterceptor does. */
    fun a(init: Builder.() -> Unit): Interceptor = Builder().apply(init).builder.build()

    /** The minified members of CTInterceptorBuilder that the code calls, handed on to the real builder. */
    class Builder {
        internal val builder = CTInterceptorBuilder()

        /** Checks the hosts matching [pattern] (includeHost). */
        fun e(pattern: String) {
            builder.includeHost(pattern)
        }

        /** Whether a failed verification fails the call (failOnError). */
        fun c(failOnError: Boolean) {
            builder.failOnError = failOnError
        }

        /** Receives each verification result (logger). */
        fun d(logger: c_2) {
            builder.logger = logger
        }
    }
}
