/*
 * Exposes a coroutine Job as a Guava ListenableFuture backed by a SettableFuture. The value comes
 * only from setResult, which must be called before the job finishes normally. The completion
 * handler in init copies the job's failure or cancellation into the future, and every future
 * method delegates to the backing future.
 */
package app.job.future

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job

class JobListenableFuture<R>(
    private val job: Job,
    private val underlying: SettableFuture<R> = SettableFuture.create()
) : ListenableFuture<R> {

    init {
        job.invokeOnCompletion { result ->
            if (result == null) {
                if (underlying.isDone.not()) {
                    // On normal completion with no result set, require throws
                    // IllegalArgumentException inside the handler and the future stays pending.
                    require(underlying.isDone)
                }

            } else {
                // A CancellationException cancels the future. Any other failure is stored as its
                // cause when one is present, and otherwise as the failure itself.
                when (result) {
                    is CancellationException -> underlying.cancel(true)
                    else -> underlying.setException(result.cause ?: result)
                }
            }
        }
    }

    override fun addListener(listener: Runnable?, executor: Executor?) {
        underlying.addListener(listener, executor)
    }

    fun setResult(result: R) {
        underlying.set(result)
    }

    /**
     * Cancels only the backing future; the job keeps running.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return underlying.cancel(mayInterruptIfRunning)
    }

    override fun get(): R {
        return underlying.get()
    }

    override fun get(time: Long, unit: TimeUnit?): R {
        return underlying.get(time, unit)
    }

    override fun isCancelled(): Boolean {
        return underlying.isCancelled
    }

    override fun isDone(): Boolean {
        return underlying.isDone
    }
}
