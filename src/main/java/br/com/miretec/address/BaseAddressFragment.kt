package br.com.miretec.address

import android.content.Context
import backpress.DefaultBackHandler
import br.com.miretec.core.base.BaseFragment
import app.navigation4.FragmentNavigator

/**
 * Base class of the address fragments.
 */
open class BaseAddressFragment : BaseFragment() {

    private var listener: FragmentNavigator? = null
    private val delegate = DefaultBackHandler

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent fragment that implements FragmentNavigator is kept; any other parent, or
        // none, leaves the listener null.
        listener = parentFragment as? FragmentNavigator
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the parent is not held after this fragment leaves it.
        listener = null
    }

    /**
     * Back and up handling goes to DefaultBackHandler, not to the navigator.
     */
    override fun onBackPressed(): Boolean {
        return delegate.onBackPressed()
    }

    override fun onUpPressed(): Boolean {
        return delegate.onUpPressed()
    }

    /**
     * Get a reference to the listener. It may be null.
     * Always check its value before using it.
     * @return a nullable listener.
     */
    protected fun getListener(): FragmentNavigator? {
        return listener
    }
}
