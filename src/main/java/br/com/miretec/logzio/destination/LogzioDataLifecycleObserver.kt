/*
 * Ties each listed destination to a lifecycle owner, calling recreate on every one at onStart and
 * destroy at onStop.
 */
package br.com.miretec.logzio.destination

import androidx.lifecycle.LifecycleOwner
import br.com.miretec.logzio.destination.remote.LogData

class LogzioDataLifecycleObserver(
    private val destinations: List<LogDataDestination<LogData>>
) : LogDataLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        destinations.forEach { it.recreate() }
    }

    override fun onStop(owner: LifecycleOwner) {
        destinations.forEach { it.destroy() }
    }
}
