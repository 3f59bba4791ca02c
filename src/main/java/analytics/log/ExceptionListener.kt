/*
 * Declares a single callback that receives an Exception to handle or report.
 */
package analytics.log

interface ExceptionListener {
    fun onException(exception: Exception)
}
