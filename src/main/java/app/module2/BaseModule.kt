package app.module2

import com.bugsnag.android.g_2
import com.bugsnag.android.n2_2

/**
 * Only lazies made through createLazy are registered here, so runInBackground resolves just these;
 * plain properties stay eager.
 */
abstract class BaseModule {
    private val lazies: MutableList<Lazy<*>> = ArrayList()

    fun <T> createLazy(initializer: () -> T): Lazy<T> {
        val lazy = kotlin.lazy { initializer() }
        lazies.add(lazy)
        return lazy
    }

    /**
     * Resolves every lazy value of this module on the given task service and waits for it,
     * ignoring any failure.
     */
    fun runInBackground(
        bgTaskService: g_2,
        taskType: n2_2
    ) {
        // Any exception, including one thrown by an initializer, is discarded here.
        runCatching {
            bgTaskService.c(taskType, Runnable {
                lazies.forEach { it.value }
            }).get()
        }
    }

}
