/*
 * Reports wall-clock milliseconds since start, which defaults to construction time.
 */
package tracing

import java.util.Date

class ElapsedTimer(private val start: Date = Date()) {

    fun elapsedMillis() = Date().time - start.time
}
