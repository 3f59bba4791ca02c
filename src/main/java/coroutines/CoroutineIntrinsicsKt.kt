/*
 * Top-level helpers forward coroutine creation, creation with a receiver, and interception to
 * CartInternals unchanged. coroutineSuspended reads its marker from SuspendBase on each access,
 * yielding SuspendState.COROUTINE_SUSPENDED.
 */
package coroutines

import app.continuations.Resumable
import app.functions2.OneArgFunction
import app.functions2.TwoArgFunction

fun <T> createCoroutine(block: OneArgFunction, completion: Resumable<T>): Resumable<Unit> =
    CartInternals.create(block, completion)

fun <R, T> createCoroutineWithReceiver(block: TwoArgFunction, receiver: R, completion: Resumable<T>): Resumable<Unit> =
    CartInternals.createWithReceiver(block, receiver, completion)

fun <T> Resumable<T>.intercepted(): Resumable<T> =
    CartInternals.intercept(this)

val coroutineSuspended: Any get() = SuspendBase.getCoroutineSuspended()
