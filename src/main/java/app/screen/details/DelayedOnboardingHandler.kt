/*
 * Wraps another onboarding handler so its onboarding is shown only after a request, at most once,
 * and only when the view is laid out. markRequested records the request, and showOnboardingDelayed
 * checks it before scheduling the delegate in the given scope. A one-shot layout listener covers
 * views that are not laid out yet.
 */
package app.screen.details

import android.view.View
import androidx.core.view.ViewCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DelayedOnboardingHandler(private val delegate: OnboardingHandler) : OnboardingHandler() {
    /**
     * Copying the delegate's id makes this wrapper's onboardingId equal the delegate's, so
     * delegate.handle(onboardingId) matches the delegate itself.
     */
    override val idSource: String = delegate.onboardingId.id
    private var isRequested: Boolean = false
    private var isShown: Boolean = false

    override fun markRequested() {
        isRequested = true
    }

    fun showOnboardingDelayed(view: View, scope: CoroutineScope) {
        if (isRequested.not()) return
        if (isShown) return

        view.launchWhenLaidOut(scope) {
            delegate.handle(onboardingId)
            isShown = true
        }
    }

    class DelayedLayoutListener(
        private val scope: CoroutineScope,
        private val action: suspend CoroutineScope.() -> Unit
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removing itself first means the action runs for at most one layout pass, and it is
            // dropped if the scope has ended.
            view.removeOnLayoutChangeListener(this)

            if (scope.isActive.not()) return

            scope.launch(block = action)
        }
    }
}

// Runs the action right away if the view is already laid out, otherwise after its next layout pass.
private fun View.launchWhenLaidOut(
    scope: CoroutineScope,
    action: suspend CoroutineScope.() -> Unit
) {
    // A pending layout request means the current bounds may be stale, so it waits for the next
    // pass even when already laid out.
    if (ViewCompat.isLaidOut(this).not() || isLayoutRequested) {
        addOnLayoutChangeListener(DelayedOnboardingHandler.DelayedLayoutListener(scope, action))
    } else if (scope.isActive) {
        scope.launch(block = action)
    }
}
