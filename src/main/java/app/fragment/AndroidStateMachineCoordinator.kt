/*
 * Coordinates navigation intentions for a fragment-based flow on top of BaseStateCoordinator.
 * navigate sends ready and back intentions through popToLastViewState, queues other intentions
 * while processing, and otherwise defers to the base class. applyState and enterStartState
 * dispatch each target state by type to abstract handlers that subclasses implement. A weakly held
 * fragment and a stored transition-end listener are shared across these paths, and the stored
 * listener runs only while that fragment is still added.
 */
package app.fragment

import androidx.fragment.app.Fragment
import app.authentication.AuthenticationError
import authentication.AuthenticationRemoteConfigService
import error.logging.ErrorLogger
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import screenstate.AuthState
import screenstate.BackIntention
import screenstate.ErrorState
import screenstate.ScreenStateEmpty
import screenstate.ScreenStateError
import screenstate.ScreenStateLoading
import screenstate.ScreenStateReady
import screenstate.ScreenStateRefreshing
import screenstate.TransitionState

abstract class AndroidStateMachineCoordinator<I : Any, S : AuthState>(
    stateMachineProvider: StateMachineProvider<I, S>,
    commonErrorLogger: ErrorLogger,
    private val authenticationRemoteConfigService: AuthenticationRemoteConfigService,
) : BaseStateCoordinator<I, S>(stateMachineProvider, commonErrorLogger) {

    private var transitionEndListener: (() -> Unit)? = null
    /**
     * Starts empty, so get() returns null until applyState records a non-null caller; the
     * WeakReference does not keep the fragment from being collected.
     */
    private var fragmentRef: WeakReference<Fragment?> = WeakReference(null)
    /**
     * Read once on first access, then cached; when true, coroutines wait for pending work before
     * empty and error handling and after popping.
     */
    private val flowEnabled: Boolean by lazy { authenticationRemoteConfigService.isMetadataRollbackEnabled() }
    abstract fun handleLoadingState(intention: I?, state: S, fragmentCaller: Fragment?)
    abstract fun handleNavigationState(intention: I?, state: S, fragmentCaller: Fragment?)

    abstract fun handleEmptyState(intention: I?, state: S?, fragmentCaller: Fragment?)
    abstract suspend fun waitForPendingWork()
    abstract fun prepareIntention(intention: I, fragmentCaller: Fragment?)
    abstract fun handleTransition(
        intention: I?,
        state: S,
        fragmentCaller: Fragment?,
        transitionEndListener: (() -> Unit)?,
    )
    abstract suspend fun awaitPendingOperations()

    private fun reportFailure(intention: I, fragmentCaller: Fragment?, transitionEndListener: (() -> Unit)?) {
        errorLogger().log(AuthenticationError.AuthenticationFlowError(history = StateHistory.describeHistory()))

        popToLastViewState(
            intention,
            fragmentCaller,
            transitionEndListener,
            flowEndWithException = true,
            isPoppingAfterTaskError = true,
        )
    }

    /**
     * The caller's listener always runs first; the stored one runs only if a recorded fragment is
     * still added.
     */
    private fun notifyTransitionEnd(transitionEndListener: (() -> Unit)?) {
        transitionEndListener?.invoke()
        val fragment = fragmentRef.get()
        if (fragment != null && fragment.isAdded) {
            this.transitionEndListener?.invoke()
        }
    }

    private fun popPendingStates() {
        // Pops states until none is left or a terminal state is current
        while (popState() != null && pendingStates.isNotEmpty() && isNotTerminal()) {
        }
    }

    private fun popToLastViewState(
        intention: I,
        fragmentCaller: Fragment?,
        transitionEndListener: (() -> Unit)?,
        flowEndWithException: Boolean = false,
        isPoppingAfterTaskError: Boolean = false,
    ) {
        resetState()

        launch {
            if (flowEndWithException || isIdle() || isSuspended()) {
                handleIntention(intention, fragmentCaller, flowEndWithException);
            } else {
                // Captured before popping, because popPendingStates changes what currentState()
                // returns.
                val isProcessingEmpty = currentState() is ScreenStateEmpty
                popPendingStates()
                // Example: if popping used up every pending state, the intention is queued; if
                // states remain and the pop began in an empty state, empty handling reruns for the
                // new current state.
                if (pendingStates.isEmpty()) {
                    queueIntention(intention, fragmentCaller)
                } else if (isProcessingEmpty) {
                    handleEmptyState(intention, currentState(), fragmentCaller)
                }
            }

            // navigate passes isPoppingAfterTaskError = true for ScreenStateReady, and
            // reportFailure does too, so neither of them waits here even when the remote flag is
            // on.
            if (pendingStates.isNotEmpty() && (flowEnabled && !isPoppingAfterTaskError)) {
                awaitPendingOperations()
            }

            notifyTransitionEnd(transitionEndListener)
        }
    }

    /**
     * The ready and back checks come before isProcessing, so those intentions are never queued
     * here. Only exceptions thrown synchronously are routed to reportFailure; failures inside
     * launched coroutines escape this try.
     */
    override fun navigate(intention: I, fragmentCaller: Fragment?, transitionEndListener: (() -> Unit)?) {
        try {
            val resolvedFragment = fragmentCaller ?: fragmentRef.get()
            resetState()
            when {
                intention is ScreenStateReady -> {
                    prepareIntention(intention, resolvedFragment)
                    popToLastViewState(intention, fragmentCaller, transitionEndListener, isPoppingAfterTaskError = true)
                }

                intention is BackIntention -> {
                    popToLastViewState(intention, fragmentCaller, transitionEndListener)
                }

                isProcessing() -> queueIntention(intention, resolvedFragment)
                else -> {
                    super.navigate(intention, resolvedFragment, transitionEndListener)
                }
            }
        } catch (_: Exception) {
            reportFailure(intention, fragmentCaller, transitionEndListener)
        }
    }

    private fun isNotTerminal(): Boolean {
        return !(currentState() is ScreenStateEmpty) && !(currentState() is ErrorState)
    }

    /**
     * Unlike applyState, an unlisted state type goes to handleNavigationState instead of throwing,
     * and no intention is passed.
     */
    override fun enterStartState(state: S, fragmentCaller: Fragment?) {
        when (state) {
            is TransitionState -> handleTransition(null, state, fragmentCaller, transitionEndListener)
            is ScreenStateError -> handleLoadingState(null, state, fragmentCaller)
            is ScreenStateLoading -> { /* no-op */ }
            else -> handleNavigationState(null, state, fragmentCaller)
        }
    }

    override fun applyState(
        actualState: S,
        intention: I,
        nextState: S,
        fragmentCaller: Fragment?,
        transitionEndListener: (() -> Unit)?,
    ) {
        // Example: empty to transition stores the new listener; empty to empty, or between
        // non-empty states, keeps the earlier one.
        if (actualState is ScreenStateEmpty && nextState !is ScreenStateEmpty) {
            this.transitionEndListener = transitionEndListener
        }
        fragmentCaller?.also { fragment ->
            fragmentRef = WeakReference(fragment)
        }
        // Branches match in order, so a state implementing several of these types takes the first
        // match; empty and error states are handled later in a coroutine.
        when (nextState) {
            is ScreenStateEmpty -> {
                launch {
                    if (flowEnabled) waitForPendingWork()
                    handleNavigationState(intention, nextState, fragmentCaller)
                    val fragment = fragmentRef.get()
                    if (fragment != null && fragment.isAdded) {
                        this@AndroidStateMachineCoordinator.transitionEndListener?.invoke()
                    }
                }
            }
            is ErrorState -> {
                launch {
                    if (flowEnabled) waitForPendingWork()
                    handleNavigationState(intention, nextState, fragmentCaller)
                }
            }

            is ScreenStateRefreshing -> handleNavigationState(intention, nextState, fragmentCaller)

            is TransitionState -> handleTransition(intention, nextState, fragmentCaller, this.transitionEndListener)
            is ScreenStateError -> handleLoadingState(intention, nextState, fragmentCaller ?: fragmentRef.get())
            is ScreenStateLoading -> { /* no-op */ }
            else -> throw IllegalArgumentException("state ${nextState::class.simpleName} implementation not supported")
        }

    }
}
