/*
 * Attaches each injected LifecycleObserver to the process-wide lifecycle from
 * ProcessLifecycleOwner. Any exception raised while adding them goes to ErrorLogDispatcher instead
 * of propagating.
 */
package app.init

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import error.logging.ErrorLogDispatcher
import app.startup3.ApplicationLibraryInitializer
import app.startup3.LibraryId

internal class LifecycleObserversInitializer(
    private val lifecycleObservers: @JvmSuppressWildcards Set<LifecycleObserver>
) : ApplicationLibraryInitializer {

    override fun initialize(application: Application) {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        try {
            // An exception ends the loop early: observers added before it stay registered, and the
            // later ones are never added.
            lifecycleObservers.forEach(lifecycle::addObserver)
        } catch (e: Exception) {
            ErrorLogDispatcher.dispatchError(e)
        }
    }

    override fun id() = LibraryId.PROCESS_LIFECYCLE_OBSERVERS

    override fun getDependencies() = listOf(LibraryId.LOGGER)
}
