/*
 * Holds one process-wide coroutine scope and its dispatcher provider, both created by initialize.
 * initialize must run before scope or dispatcherProvider is read. Otherwise the lateinit access
 * throws UninitializedPropertyAccessException. The scope runs on the io dispatcher under a
 * SupervisorJob, so a failing child does not cancel its siblings. Uncaught exceptions are passed
 * to ExceptionLogger, which logs them as severe.
 */
package faster.sdk

import app.logging2.AppLogger
import app.logging2.CoroutineDispatchers
import app.logging2.DefaultDispatchers
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal object CoroutineScopeHolder {

    lateinit var scope: CoroutineScope
        private set

    lateinit var dispatcherProvider: CoroutineDispatchers
        private set

    fun initialize(
        dispatcherProvider: CoroutineDispatchers = DefaultDispatchers(),
        exceptionHandler: CoroutineExceptionHandler = ExceptionLogger(CoroutineExceptionHandler),
    ): CoroutineScopeHolder {
        // Only the first call builds the scope. The arguments of later calls are ignored,
        // including a different dispatcher provider.
        if (!this::scope.isInitialized) {
            this.scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io() + exceptionHandler)
            this.dispatcherProvider = dispatcherProvider
        }

        return this
    }

    /**
     * It is registered under the CoroutineExceptionHandler key, so the scope treats it as its
     * exception handler.
     */
    private class ExceptionLogger(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.Instance.logSevere(
                """
                |
                |Uncaught exception in Faster CoroutineScope: 
                |Context: $context 
                """.trimMargin(),
                exception
            )
        }
    }
}
