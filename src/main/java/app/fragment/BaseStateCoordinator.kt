package app.fragment

import androidx.fragment.app.Fragment
import error.logging.ErrorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import melvifen.MelviFenHandler
import screenstate.AuthState
import kotlin.coroutines.CoroutineContext

/**
 * The state half of a flow coordinator: it loads the flow's graph when the flow starts, keeps the
 * states the flow went through as a stack, and moves along the graph for each intention. What a
 * state means on screen is left to the subclass (applyState, finishFlow).
 */
abstract class BaseStateCoordinator<I : Any, S : AuthState>(
    private val stateMachineProvider: StateMachineProvider<I, S>,
    private val errorLogger: ErrorLogger,
) : MelviFenHandler<I>(), CoroutineScope {

    private enum class Status { IDLE, READY, PROCESSING, SUSPENDED }

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    private var stateGraph: StateGraph<I, S>? = null
    private var status = Status.IDLE

    /** The states the flow went through, the current one last. */
    protected val pendingStates: ArrayDeque<S> = ArrayDeque()

    /** Intentions that arrived while the graph was loading or another intention was running. */
    private val queuedIntentions: ArrayDeque<IntentionData<I>> = ArrayDeque()

    /** The flow's end listener, as given to start. */
    protected val stateListener: (I) -> Unit
        get() = flowEndListener

    /**
     * Ends the flow: called with the intention that ended it, or after a failure with
     * flowEndWithException set.
     */
    abstract fun finishFlow(intention: I?, fragment: Fragment?, popBack: Boolean)

    /** Shows nextState, reached from actualState by intention. */
    abstract fun applyState(
        actualState: S,
        intention: I,
        nextState: S,
        fragmentCaller: Fragment?,
        transitionEndListener: (() -> Unit)?,
    )

    fun errorLogger(): ErrorLogger = errorLogger

    fun currentState(): S? = pendingStates.lastOrNull()

    /** Removes the current state and returns it, or null when there was none. */
    fun popState(): S? = pendingStates.removeLastOrNull()

    /** Drops intentions still queued from before. */
    fun resetState() {
        queuedIntentions.clear()
    }

    /** No flow is running: it was not started yet, its graph is loading, or it has ended. */
    fun isIdle(): Boolean = status == Status.IDLE

    /** The flow reached one of its ending states. */
    fun isSuspended(): Boolean = status == Status.SUSPENDED

    /** An intention is being applied. */
    fun isProcessing(): Boolean = status == Status.PROCESSING

    /**
     * Starts listening for posted intentions and loads the graph; intentions that came in before
     * the graph was there run once it is.
     */
    override fun start(fragment: Fragment?, flowEndListener: (I) -> Unit) {
        super.start(fragment, flowEndListener)
        pendingStates.clear()
        launch {
            val graph = stateMachineProvider.loadStateGraph()
            stateGraph = graph
            pendingStates.clear()
            pendingStates.addLast(graph.getStart())
            status = Status.READY
            enterStartState(graph.getStart(), fragment)
            runQueuedIntentions()
        }
    }

    /** Shows the start state, reached without an intention (a task there posts the first one). */
    open fun enterStartState(state: S, fragmentCaller: Fragment?) {}

    /**
     * Runs the intention once the running one is done (at once when nothing is running). After a
     * back step popped every state of a running flow, the flow ends with the intention instead.
     */
    fun queueIntention(intention: I, fragmentCaller: Fragment?) {
        if (stateGraph != null && pendingStates.isEmpty()) {
            handleIntention(intention, fragmentCaller, false)
            return
        }
        queuedIntentions.addLast(IntentionData(intention, fragmentCaller, null))
        if (status == Status.READY || status == Status.SUSPENDED) runQueuedIntentions()
    }

    /** Hands a result back to the flow as its next intention. */
    fun dispatchIntention(intention: I, fragmentCaller: Fragment?, transitionEndListener: (() -> Unit)? = null) {
        navigate(intention, fragmentCaller, transitionEndListener)
    }

    /** Posted intentions arrive here, on the main thread. */
    override fun handleIntention(intention: I, fragmentCaller: Fragment?, transitionEndListener: (() -> Unit)?) {
        navigate(intention, fragmentCaller, transitionEndListener)
    }

    /** Ends the flow with the intention: the states and the queue are dropped first. */
    fun handleIntention(intention: I, fragmentCaller: Fragment?, flowEndWithException: Boolean) {
        pendingStates.clear()
        queuedIntentions.clear()
        stateGraph = null
        status = Status.IDLE
        finishFlow(intention, fragmentCaller, flowEndWithException)
    }

    /**
     * Moves from the current state along the intention's transition. An intention without a
     * transition from the current state throws IllegalStateException.
     */
    open fun navigate(intention: I, fragmentCaller: Fragment?, transitionEndListener: (() -> Unit)?) {
        val graph = stateGraph
        if (graph == null || status == Status.IDLE) {
            queuedIntentions.addLast(IntentionData(intention, fragmentCaller, transitionEndListener))
            return
        }
        val actualState = currentState() ?: graph.getStart()
        val nextState = graph.findNext(actualState, intention::class)
            ?: throw IllegalStateException(
                "no transition from ${actualState.javaClass.name} with ${intention.javaClass.name}"
            )
        StateHistory.recordState(
            nextState,
            StateTransitionLog(nextState, intention, fragmentCaller?.javaClass?.simpleName)
        )
        status = Status.PROCESSING
        try {
            pendingStates.addLast(nextState)
            applyState(actualState, intention, nextState, fragmentCaller, transitionEndListener)
        } finally {
            if (status == Status.PROCESSING) {
                status = if (graph.isEnding(nextState)) Status.SUSPENDED else Status.READY
            }
        }
        // An ending state ends the flow with the intention that reached it.
        if (graph.isEnding(nextState) && stateGraph === graph) {
            handleIntention(intention, fragmentCaller, false)
            return
        }
        runQueuedIntentions()
    }

    private fun runQueuedIntentions() {
        while (queuedIntentions.isNotEmpty() && !isProcessing() && !isIdle()) {
            val next = queuedIntentions.removeFirst()
            navigate(next.intention, next.fragmentCaller, next.transitionEndListener)
        }
    }
}
