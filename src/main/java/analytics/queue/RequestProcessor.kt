/*
 * Contract for code that acts on an HTTP response.
 */
package analytics.queue

import app.http.HttpResponse

interface RequestProcessor {
    fun process(response: HttpResponse)
}
