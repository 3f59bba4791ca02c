/*
 * Runs a Room callable for a suspending caller, either at once on the caller's thread or on a
 * dispatcher. The dispatcher comes from an enclosing transaction when there is one, otherwise i_2
 * chooses it from db according to inTransaction. The callable then runs in a GlobalScope job, and
 * its result or exception resumes the suspended caller.
 */
package app.room

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.i_2
import compat.CancellationSignalCompat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RoomCoroutineExecutor {
    companion object {
        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            cancellationSignal: CancellationSignal?,
            callable: Callable<R>
        ): R {

            // When both checks pass, the callable runs right here on the calling thread, with no
            // dispatch and no cancellation hook.
            if (authchallenge2.A() && db.u()) {
                return callable.call()
            }

            // The dispatcher of an enclosing transaction takes precedence
            val dispatcher = coroutineContext[RoomTransactionElement.Key]?.transactionDispatcher
                ?: if (inTransaction) i_2.b(db) else i_2.a(db)

            // Any Throwable from the callable reaches the caller through resumeWithException
            // rather than being left in the detached job.
            return suspendCancellableCoroutine { continuation ->
                val job = GlobalScope.launch(dispatcher) {
                    try {
                        continuation.resume(callable.call())
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    }
                }

                // Cancelling the caller fires the signal and cancels the job; a callable already
                // running may still finish, but its result is then dropped.
                continuation.invokeOnCancellation {
                    CancellationSignalCompat.cancel(cancellationSignal)
                    job.cancel()
                }
            }

        }
    }
}
