// Stand-in for Braze's internal logger under the minified name by2.d_2 (Braze is not served).
package by2

import android.util.Log

/**
 * Logs through android.util.Log, tagged with the logging object's class name.
 */
object d_2 {

    /** Log priority. */
    enum class a_2(val logPriority: Int) {
        V(Log.VERBOSE),
        D(Log.DEBUG),
        I(Log.INFO),
        W(Log.WARN),
        E(Log.ERROR)
    }

    /** The log tag for a class: its simple name. */
    @JvmStatic
    fun n(type: Class<*>): String = type.simpleName

    /** Logs the message built by [message], with the throwable's stack trace when one is given. */
    fun Any.e(priority: a_2, throwable: Throwable? = null, message: () -> String) {
        val tag = n(this::class.java)
        val text = if (throwable != null) message() + "\n" + Log.getStackTraceString(throwable) else message()
        Log.println(priority.logPriority, tag, text)
    }
}
