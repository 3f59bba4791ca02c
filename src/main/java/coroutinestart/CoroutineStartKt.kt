/*
 * Starts a coroutine through its context's interceptor so that its first step runs cancellably. If
 * that start throws, the failure is reported to a completion continuation and then rethrown. The
 * three entry points start an existing continuation, a block with no receiver, or a block with a
 * receiver and an optional callback for cancellation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package coroutinestart

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

// Reports the failure to the completion and rethrows it
private fun resumeWithFailure(
    completion: Continuation<*>,
    t: Throwable
) {
    completion.resumeWith(Result.failure(t))
    // Rethrown after resuming, so the caller of the start function also sees the failure.
    throw t
}

public fun Continuation<Unit>.startCoroutine2(
    fatalCompletion: Continuation<*>
) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (exception: Throwable) {
        resumeWithFailure(fatalCompletion, exception)
    }
}

public fun <T> (suspend () -> T).startCanceable(
    completion: Continuation<T>
) {
    try {
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (exception: Throwable) {
        resumeWithFailure(completion, exception)
    }
}

public fun <R, T> (suspend R.() -> T).startCanceable2(
    receiver: R,
    completion: Continuation<T>,
    onCancel: ((Throwable) -> Unit)? = null
) {
    try {
        createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancel)
    } catch (exception: Throwable) {
        resumeWithFailure(completion, exception)
    }
}
