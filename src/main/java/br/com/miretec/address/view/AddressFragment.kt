/*
 * Hosts the address flow as a stack of child fragments inside one container, starting with the
 * address list the first time its view is created. Navigation calls arrive through
 * FragmentNavigator and all go through showFragment on the child fragment manager. The back stack
 * object is registered with that manager in onCreateView, gets an entry on each replaceFragment
 * call, and receives bundles in restoreState. Back handling pops the child stack before the parent
 * stack. The origin passed to newInstance decides how the flow is left, both with and without a
 * chosen address.
 */
package br.com.miretec.address.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.address.Address2 as Address
import app.databinding.SingleFrameBinding
import app.fragments.replaceFadingFragment
import app.fragments.replaceSlidingFragment
import app.navigation4.FragmentNavigator
import app.navigation4.TransitionType
import app.tracking6.NavigationSource
import br.com.miretec.address.list.view.AddressListFragment
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.restaurant.menu.BackHandler
import app.restaurant.menu.BackHandlers
import fragmentresult.FragmentResultStack as BackStack
import fragmentresult.PendingFragmentTransaction as BackStackEntry
import splash.SplashHost
import resources.ViewIds

class AddressFragment : BaseFragment(), FragmentNavigator, BackHandler by BackHandlers {

    /**
     * The origin arrives as an enum ordinal. Without arguments it falls back to 0, the first
     * NavigationSource constant. It is lazy so it is only read after newInstance has set the
     * arguments.
     */
    private val addressOrigin by lazy {
        val originId = arguments?.getInt(EXTRA_ADDRESS_ORIGIN) ?: 0
        NavigationSource.values()[originId]
    }

    private val backStack = BackStack()
    private val binding by viewBinding { _: AddressFragment ->
        SingleFrameBinding.inflateFrame(layoutInflater)
    }

    private fun showFragment(
        fragment: Fragment,
        tag: String?,
        transition: TransitionType,
        transitionName: String?
    ) {
        // SLIDE and FADE replace the container's content through the helpers. Any other type, such
        // as the NONE used for the first list screen, adds the fragment to the container without
        // replacing it.
        childFragmentManager.beginTransaction().apply {
            when (transition) {
                TransitionType.SLIDE -> replaceSlidingFragment(
                    ViewIds.container,
                    fragment,
                    tag,
                    true,
                    transitionName
                )
                TransitionType.FADE -> replaceFadingFragment(
                    ViewIds.container,
                    fragment,
                    tag,
                    true,
                    transitionName
                )
                else -> add(ViewIds.container, fragment, tag)
            }
        }.commit()
    }

    /**
     * Leaves the address flow. When opened from checkout, the result is handed back
     * through an intent; otherwise this screen is popped.
     */
    override fun goBackWithoutAddress(shouldClearCheckout: Boolean) {
        when (addressOrigin) {
            NavigationSource.CHECKOUT -> {
                Intent().apply {
                    putExtra("SHOULD_CLEAR_CHECKOUT_ON_RESULT", shouldClearCheckout)
                    // Only the clear-checkout flag varies with the caller; the empty-bag message
                    // flag is always true.
                    putExtra("SHOULD_SHOW_EMPTY_BAG_MESSAGE", true)
                    navigateToIntent(this)
                }
            }
            else -> parentFragmentManager.popBackStack()
        }
    }

    override fun restoreState(bundle: Bundle) {
        // The Boolean from hasBackStack is ignored; the call is made only so one level is popped
        // once the bundle is delivered.
        backStack.deliverResult(bundle)
        hasBackStack()
    }

    override fun replaceFragment(
        currentFragment: Fragment,
        fragment: Fragment,
        requestCode: Int
    ) {
        // The tag is the class's qualified name followed by the request code, so EditFragment with
        // code 3 gives "…EditFragment3". The entry records the caller's tag, this tag and the
        // code.
        val tag = fragment::class.qualifiedName + requestCode
        backStack.push(BackStackEntry(currentFragment.tag, tag, requestCode))
        showFragment(fragment, tag, TransitionType.SLIDE, null)
    }

    // Pops the child stack first and falls back to the parent stack; skipped while state is saved.
    override fun hasBackStack(): Boolean {
        // takeIf gives null while state is saved, so the elvis yields false and no pop is tried. A
        // successful child pop returns true without touching the parent.
        val displayedFragment =
            childFragmentManager.takeIf { !isStateSaved }?.popBackStackImmediate() ?: false
        return if (!displayedFragment) parentFragmentManager.takeIf { !isStateSaved }
            ?.popBackStackImmediate() ?: false
        else true
    }

    override fun showAddress(address: Address) {
        // ONBOARDING asks the SplashHost activity to refresh, OLD_CHECKOUT uses the base
        // popCurrentFragment, and every other origin pops the parent stack.
        when (addressOrigin) {
            NavigationSource.ONBOARDING -> closeHost()
            NavigationSource.OLD_CHECKOUT -> popCurrentFragment()
            else -> parentFragmentManager.popBackStack()
        }
    }

    /**
     * Asking whether back handling is enabled also pops a level, because hasBackStack pops as it
     * checks.
     */
    override fun isEnabled2(): Boolean = hasBackStack()

    override fun openNextFragment(
        fragment: Fragment,
        tag: String?,
        transition: TransitionType,
        transitionName: String?
    ) = showFragment(fragment, tag, transition, transitionName)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        backStack.register(childFragmentManager, false)
        // Only an empty container gets the list, so a restored child fragment is not added a
        // second time.
        if (childFragmentManager.findFragmentById(ViewIds.container) == null) showFragment(
            fragment = AddressListFragment.newInstance(addressOrigin),
            tag = null,
            transition = TransitionType.NONE,
            transitionName = null
        )
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each attached child fragment gets the same permission result.
        childFragmentManager.fragments.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and collapses the bag only when it is expanded.
        if (bagVisibility.isExpanded()) bagVisibility.showCollapsed()
    }

    private fun closeHost() {
        // Nothing happens when the host activity is not a SplashHost.
        if (activity is SplashHost) {
            (activity as? SplashHost)?.onRefresh()
        }
    }

    companion object {
        private const val EXTRA_ADDRESS_ORIGIN = "EXTRA_ADDRESS_ORIGIN"

        fun newInstance(addressOrigin: NavigationSource) = AddressFragment().apply {
            // The ordinal stored here is turned back into an enum by addressOrigin, so both depend
            // on the same constant order.
            arguments = Bundle().apply { putInt(EXTRA_ADDRESS_ORIGIN, addressOrigin.ordinal) }
        }
    }
}
