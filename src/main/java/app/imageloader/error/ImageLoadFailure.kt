/*
 * Models the two kinds of image-loading failure as a sealed LoggableError, so a `when` over them
 * is exhaustive. Both subclasses report the same scenario from the base class and the same log
 * name. Each fixes its message and builds its parameter map once, from the nullable context given
 * at construction.
 */
package app.imageloader.error

import error.logging.LoggableError
import text.orNullString

sealed class ImageLoadFailure: LoggableError {

    /**
     * Held in the sealed base, so every subclass reports the same scenario name without overriding
     * it.
     */
    private val scenario = "ImageLoader"

    override val scenarioName: String get() {
        return scenario
    }

    class NetworkFailure(
        private val statusCode: String?,
        private val url: String?,
        private val lastKnownFragment: String?
    ) :
        ImageLoadFailure() {

        private val name = "Image Loader"

        private val message = "Network error when trying to load image"

        /**
         * Built eagerly at construction and returned unchanged by logParameters. Keys keep their
         * trailing ": " label text, and orNullString turns each nullable input into the non-null
         * String the map needs.
         */
        private val parameters: Map<String, String> =
            mapOf(
                "Last Known Fragment: " to lastKnownFragment.orNullString(),
                "Status Code: " to statusCode.orNullString(),
                "Request URL: " to url.orNullString()
            )

        override val logMessage get() = message

        override val logName get() = name

        override val logParameters: Map<String, String> get() {
            return parameters
        }
    }

    class LocalFailure(
        private val lastKnownFragment: String?,
        private val error: String?
    ) : ImageLoadFailure() {

        private val name = "Image Loader"

        private val message = "Local error when trying to load image"

        /**
         * Holds only the fragment and the error text, with no status code or URL, unlike
         * NetworkFailure.
         */
        private val parameters: Map<String, String> =
            mapOf(
                "Last Known Fragment: " to lastKnownFragment.orNullString(),
                "Error: " to error.orNullString()
            )

        override val logMessage get() = message

        override val logName get() = name

        override val logParameters: Map<String, String> get() {
            return parameters
        }
    }
}
