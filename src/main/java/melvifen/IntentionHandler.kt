/*
 * Defines a flow that is started with a fragment and an end listener, then receives intentions
 * with an optional caller and transition callback.
 */
package melvifen

import androidx.fragment.app.Fragment

interface IntentionHandler<I> {
    fun start(fragment: Fragment?, flowEndListener: (I) -> Unit)

    fun postIntention(intention: I, fragmentCaller: Fragment? = null, transitionEndListener: (() -> Unit)? = null)
}
