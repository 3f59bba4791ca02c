/*
 * Maps a request path to its response processor, or null when the path is unknown.
 */
package analytics.queue

class HandlerFactory {

    fun createHandler(path: String): RequestProcessor? {
        return when (path) {
            "v3/event" -> ResponseLogger()
            else -> null
        }
    }
}
