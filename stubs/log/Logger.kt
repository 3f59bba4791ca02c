// Stand-in for the Sendbird SDK's internal logger (com.sendbird.android.log.Logger, imported as log.Logger; not served): writes to android.util.Log.
package log

import android.util.Log

object Logger {
    private const val TAG = "Sendbird"

    private fun text(message: String?, args: Array<out Any?>): String =
        if (message == null) "null" else if (args.isEmpty()) message else String.format(message, *args)

    @JvmStatic fun trace(message: String?, vararg args: Any?) { Log.v(TAG, text(message, args)) }
    @JvmStatic fun verbose(message: String?, vararg args: Any?) { Log.v(TAG, text(message, args)) }
    @JvmStatic fun d(message: String?, vararg args: Any?) { Log.d(TAG, text(message, args)) }
    @JvmStatic fun debug(message: String?, vararg args: Any?) { Log.d(TAG, text(message, args)) }
    @JvmStatic fun log(message: String?, vararg args: Any?) { Log.d(TAG, text(message, args)) }
    @JvmStatic fun info(message: String?, vararg args: Any?) { Log.i(TAG, text(message, args)) }
    @JvmStatic fun warning(message: String?, vararg args: Any?) { Log.w(TAG, text(message, args)) }
    @JvmStatic fun error(message: String?, vararg args: Any?) { Log.e(TAG, text(message, args)) }
    @JvmStatic fun i(t: Throwable?) { Log.i(TAG, Log.getStackTraceString(t)) }
    @JvmStatic fun d(t: Throwable?) { Log.d(TAG, Log.getStackTraceString(t)) }
    @JvmStatic fun warning(t: Throwable?) { Log.w(TAG, Log.getStackTraceString(t)) }
    @JvmStatic fun warnException(t: Throwable?) { Log.w(TAG, Log.getStackTraceString(t)) }
    @JvmStatic fun error(t: Throwable?) { Log.e(TAG, Log.getStackTraceString(t)) }
    @JvmStatic fun warn(message: String?, vararg args: Any?) { Log.w(TAG, text(message, args)) }
    @JvmStatic fun logException(t: Throwable?) { Log.e(TAG, Log.getStackTraceString(t)) }
}
