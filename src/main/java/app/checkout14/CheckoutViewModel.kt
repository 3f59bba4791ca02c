package app.checkout14

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.elvirel.EvveDexConfig

/**
 * Forwards resume events to the session callback while navigation is requested.
 */
internal class CheckoutViewModel : ViewModel() {

    /**
     * Emits when [onResume] is called.
     */
    private val resumeCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * The mediator only runs its sources while observed; this no-op observer keeps it active
     * without a lifecycle owner.
     */
    private val emptyObserver: Observer<Unit> = Observer { }

    private val mediator: MediatorLiveData<Unit> = MediatorLiveData<Unit>().apply {

        /** Invokes [EvveDexConfig.onSessionReady] on every resume event while [shouldNavigate] is true. */
        val delayer = object : Observer<Int> {
            override fun onChanged(t: Int) {
                if (shouldNavigate) {
                    // Does nothing when no callback is set.
                    EvveDexConfig.onSessionReady?.invoke()
                }
            }
        }

        addSource(resumeCount, delayer)
    }

    /**
     * If this boolean is true, [EvveDexConfig.onSessionReady] is invoked on resume.
     *
     * @see EvveDexConfig.onSessionReady
     */
    var shouldNavigate: Boolean = false

    init {
        // Registered forever, so it must be removed in onCleared to avoid leaking the view model.
        mediator.observeForever(emptyObserver)
    }

    override fun onCleared() {
        mediator.removeObserver(emptyObserver)
    }

    /**
     * Counts the resume events; the [MediatorLiveData] reacts to each of them.
     */
    fun onResume() {
        val previousCount = resumeCount.value ?: 0
        // Each resume sets a new value so the mediator fires even on repeated resumes; the first
        // call yields 1.
        resumeCount.value = previousCount + 1
    }
}
