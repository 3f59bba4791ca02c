package com.evvedex.movilepaysdk.ui.balance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * CoroutineScope que cancela sus coroutines automáticamente cuando el lifecycle del
 * componente al que pertenece se destruye.
 */
class BalanceMainScope : LifecycleObserver {
    /**
     * SupervisorJob lets one child coroutine fail without cancelling its siblings or the scope;
     * cancelling this job still cancels all children.
     */
    private val job = SupervisorJob()

    /**
     * COROUTINE SCOPE CON COROUTINE STANDARD CONTEXT ELEMENTS
     * El SupervisorJob es usado para que, en caso que las corriutinas generen una excepción no aturden la ejecución de toda la app.
     */
    private val evveDexScope = CoroutineScope(job + Dispatchers.Main)

    /**
     * Only fires once this object is added as an observer of a lifecycle; after cancel, new
     * launches in the scope do not run.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // Destroy the job when the owner is destroyed as a way to cancel
        // any leaking coroutine.
        job.cancel()
    }
}
