package br.com.miretec.address

import android.content.Context
import app.restaurant.menu.FragmentDelegate
import br.com.miretec.core.base.BaseFragment
import app.navigation4.FragmentNavigator

/**
 * Base class of the address fragments.
 */
open class BaseAddressFragment : BaseFragment() {

    protected var listener: FragmentNavigator? = null
    private val delegate = FragmentDelegate.Default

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
     * Back handling goes to the default delegate, not to the navigator.
     */
    override fun isEnabled2(): Boolean {
        return delegate.shouldInterceptBack()
    }
}
