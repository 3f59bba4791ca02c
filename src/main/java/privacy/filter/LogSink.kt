/*
 * Sink that receives log messages as tag and message pairs.
 */
package privacy.filter

interface LogSink {
    fun log(tag: String, message: String)
}
