/*
 * Runs suspend blocks directly on the calling thread, without dispatching, until they first
 * suspend. The start functions call the block as a plain function, passing the completion wrapped
 * by probeCoroutineCreated. A thrown exception resumes the completion with a failure, a returned
 * value resumes it with that value, and COROUTINE_SUSPENDED leaves resumption to the block. The
 * ScopeCoroutine variants instead return the outcome to their own caller after makeCompletingOnce.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutinestart

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

internal fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
    receiver: R,
    completion: Continuation<T>
) {
    val wrappedCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // The coroutine's thread-context elements are installed only for the call, and the finally
        // restores them even when the block throws.
        val oldValue = updateThreadContext(context, null)
        val result = try {
            (this@startCoroutineUndispatched as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrappedCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
        result
    } catch (exception: Throwable) {
        // Returning here keeps the completion from also being resumed with a result below.
        wrappedCompletion.resumeWith(Result.failure(exception)); return
    }
    // COROUTINE_SUSPENDED means the block resumes the completion itself later, and any other value
    // is the finished result.
    if (result !== COROUTINE_SUSPENDED) wrappedCompletion.resume(result as T)
}

public fun <T> (suspend () -> T).startCoroutineUndispatched(
    completion: Continuation<T>
) {
    val wrappedCompletion = probeCoroutineCreated(completion)
    val result = try {
        (this as Function1<Continuation<T>, Any?>).invoke(wrappedCompletion)
    } catch (exception: Throwable) {
        wrappedCompletion.resumeWith(Result.failure(exception)); return
    }
    if (result !== COROUTINE_SUSPENDED) wrappedCompletion.resume(result as T)
}

/**
 * Unlike the internal overload with a receiver, this one installs no thread context around the
 * call.
 */
public fun <R, T> (suspend R.() -> T).startCanceable(
    receiver: R,
    completion: Continuation<T>
) {
    val wrappedCompletion = probeCoroutineCreated(completion)
    val result = try {
        (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrappedCompletion)
    } catch (exception: Throwable) {
        wrappedCompletion.resumeWith(Result.failure(exception)); return
    }
    if (result !== COROUTINE_SUSPENDED) wrappedCompletion.resume(result as T)
}

internal fun <T, R> ScopeCoroutine<T>.invokeUndispatched(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    // The lambda runs in place with this coroutine as its continuation. A thrown exception becomes
    // a CompletedExceptionally state instead of escaping.
    val result = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    return when (state) {
        // Children are still running, so the coroutine finishes later and the caller must suspend.
        COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        is CompletedExceptionally -> throw state.cause
        else -> state.unboxState()
    }
}

/**
 * Behaves like invokeUndispatched except when the final state holds a TimeoutCancellationException
 * whose coroutine is this one.
 */
internal fun <T, R> ScopeCoroutine<T>.invokeUndispatchedWithParentCheck(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    return when (state) {
        COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        else -> {
            if (state !is CompletedExceptionally) state.unboxState()
            else {
                val cause = state.cause
                // Only a timeout of this very coroutine is not rethrown
                if (cause is TimeoutCancellationException && cause.coroutine === this) {
                    // The block's own outcome wins over the timeout: its exception is rethrown, or
                    // its value is returned.
                    if (result is CompletedExceptionally) throw result.cause
                    result
                } else {
                    throw cause
                }
            }
        }
    }
}
