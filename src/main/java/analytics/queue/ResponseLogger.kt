/*
 * Reads a response body as a JSON object and logs one warning listing each message in its "errors"
 * array, with two fixed prefixes removed. Blank bodies, JSON that fails to parse and missing or
 * empty error lists log nothing.
 */
package analytics.queue

import app.error.LoggedException
import app.http.HttpResponse
import app.logging.Logger
import com.squareup.moshi.Moshi

class ResponseLogger(private val logger: Logger = Logger.DEFAULT):RequestProcessor {

    override fun process(response: HttpResponse) {
        if (response.body.isNullOrBlank()) {
            return
        }
        val parsedError = try {
            // Uses the response's own Moshi when present, else builds a default one.
            val moshi = response.moshi ?: Moshi.Builder().build()
            val mapAdapter = moshi.adapter<Map<*, *>>(Map::class.java)
            mapAdapter.fromJson(
                    response.body ?: throw LoggedException("Response body should not be null")
            ) ?: throw LoggedException("Error while parsing auth session json")

        } catch (e: Exception) {
            return
        }

        val errors = parsedError["errors"] as? ArrayList<*>
                ?: return

        if (errors.isEmpty()) {
            return
        }
        // Entries without a message are dropped; "Event type foo" becomes "foo".
        val errorsParse = errors.mapNotNull {
            ((it as Map<*, *>)["message"] as String?)
                ?.replace("Event type ", "")
                ?.replace("Invalid event:\n  - ", "")
        }

        logger.warning(".\n\n### WARNING --- Invalid Events --- WARNING ###\n\n $errorsParse \n\n")
    }
}
