/*
 * Posts each intention as an event and hands it to the subclass's handleIntention once start has
 * observed those events on the fragment's activity. The listener start receives is stored so
 * subclasses can report the end of the flow.
 */
package melvifen

import androidx.fragment.app.Fragment
import app.core.livedata.SingleLiveEvent2

abstract class MelviFenHandler<I> : IntentionHandler<I> {

    /**
     * Only start assigns this, so a subclass that reads it before start throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var flowEndListener: (I) -> Unit

    private val intentionEvents = SingleLiveEvent2<IntentionData<I>>()

    override fun start(fragment: Fragment?, flowEndListener: (I) -> Unit) {
        this.flowEndListener = flowEndListener
        // Posted intentions are handled while the caller's activity is active
        fragment?.activity?.let {
            // If the fragment or its activity is null, nothing observes the events, so posted
            // intentions never reach handleIntention.
            intentionEvents.observe(it, {
                handleIntention(it.intention, it.fragmentCaller, it.transitionEndListener)
            })
        }
    }

    abstract fun handleIntention(intention: I, fragmentCaller: Fragment?, transitionEndListener: (() -> Unit)?)

    override fun postIntention(intention: I, fragmentCaller: Fragment?, transitionEndListener: (() -> Unit)?) {
        intentionEvents.postValue(IntentionData(intention, fragmentCaller, transitionEndListener))
    }

    protected data class IntentionData<I>(
            val intention: I,
            val fragmentCaller: Fragment?,
            val transitionEndListener: (() -> Unit)?
    )
}
