package br.com.miretec.core.executors.coroutines

import kotlin.coroutines.Continuation

/**
 * Inline wrapper around a coroutine [action].
 *
 * @property action Represents whatever [action] will be executed when your coroutine starts.
 */
@JvmInline
value class ConcurrencyContinuation(val action: (Continuation<Unit>) -> Any?)
