package editdialogs

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs an action after a short pause, tied to the owner's lifecycle: if the owner is destroyed
 * before the pause ends, the action is dropped.
 */
object ActionDelayer {
    fun delay(owner: LifecycleOwner, delayMillis: Long, action: () -> Unit) {
        owner.lifecycleScope.launch {
            delay(delayMillis)
            action()
        }
    }
}
