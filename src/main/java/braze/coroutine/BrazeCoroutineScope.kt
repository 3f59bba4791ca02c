/*
 * Provides one process-wide coroutine scope on the Default dispatcher under a SupervisorJob, so a
 * failing child cancels neither its siblings nor the scope. Uncaught child exceptions go to a
 * private handler rather than propagating. launchDelayed runs a block after a wait. cancelChildren
 * stops running children but leaves the scope usable for later launches.
 */
package braze.coroutine

import by2.d_2
import by2.d_2.e
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object BrazeCoroutineScope : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = context

    private val exceptionHandler: CoroutineExceptionHandler =
        BrazeExceptionHandler()

    /**
     * exceptionHandler is declared above this line, so it is already initialized when this
     * expression runs. Swapping the two declarations would make this addition fail during object
     * initialization.
     */
    private val context: CoroutineContext =
        Dispatchers.Default + exceptionHandler + SupervisorJob()

    @JvmStatic
    fun cancelChildren() {
        BrazeCoroutineScope.e(d_2.a_2.I) { "Cancelling children of BrazeCoroutineScope" }
        // Only the SupervisorJob's children are cancelled, not the job itself, so launch keeps
        // working afterwards.
        coroutineContext.cancelChildren()
    }

    /**
     * delay is cancellable, so if cancelChildren runs during the wait, block never executes.
     * Exceptions thrown by block reach BrazeExceptionHandler.
     */
    fun launchDelayed(delayMillis: Long, block: () -> Unit): Job = launch {
        delay(delayMillis)
        block()
    }

    private class BrazeExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            BrazeCoroutineScope.e(d_2.a_2.E, exception) {
                "Child job of BrazeCoroutineScope got exception: $exception"
            }
        }
    }
}
