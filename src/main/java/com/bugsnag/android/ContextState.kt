package com.bugsnag.android

/**
 * A [BaseObservable] that holds context state information.
 */
@Suppress("DEPRECATION")
internal class ContextState : BaseObservable() {

    companion object {
        const val MANUAL_CONTEXT = "__BUGSNAG_MANUAL_CONTEXT__"
    }

    private var defaultContext: String? = null

    /**
     * Holds the current context, or the [MANUAL_CONTEXT] marker once a context
     * was set through [setContext]; the marker is compared by identity.
     */
    private var manualContext: String? = null

    /**
     * Builds the event only when someone listens, so getContext is not evaluated for nobody.
     */
    fun notifyStateChange() {
        if (observers.isNotEmpty()) {
            val event = StateEvent.UpdateContext(getContext())
            observers.forEach { it.onStateChange(event) }
        }
    }

    fun setManualContext(value: String?) {
        // Once setContext has stored the marker, automatic updates are ignored so a context set by
        // hand is never overwritten.
        if (manualContext !== MANUAL_CONTEXT) {
            manualContext = value
            notifyStateChange()
        }
    }

    fun setContext(value: String?) {
        defaultContext = value
        manualContext = MANUAL_CONTEXT
        notifyStateChange()
    }

    fun getContext(): String? {
        val manContext = manualContext

        // The marker means the real value lives in defaultContext; comparing by identity keeps a
        // caller-supplied string with equal text from matching it.
        return if (manContext != null && manContext !== MANUAL_CONTEXT) {
            manContext
        } else {
            defaultContext
        }
    }
}
