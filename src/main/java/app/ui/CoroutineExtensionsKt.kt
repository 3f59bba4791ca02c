/*
 * Returns a callback that waits delayMillis and then runs block with the last value received,
 * because each call cancels the job still waiting from the previous call.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <T> CoroutineScope.debounce(
	delayMillis: Long,
	block: suspend (T) -> Unit
): (T) -> Unit {
	var job: Job? = null
	return { value ->
		job?.cancel()
		job = launch {
			delay(delayMillis)
			block(value)
		}
	}
}
