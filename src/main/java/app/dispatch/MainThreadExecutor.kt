/*
 * Executor that posts each runnable to a handler on the main looper, so it runs later on the main
 * thread.
 */
package app.dispatch

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class MainThreadExecutor : Executor {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun execute(runnable: Runnable?) {
        // A null runnable is dropped without error.
        runnable?.let {
            mainHandler.post(it)
        }
    }
}
