/*
 * Base for navigators that run a block against a fragment, falling back to an attached sibling
 * when the caller is detached, and logging instead of throwing on failure. start must store the
 * FragmentNavigator before navigationController is read.
 */
package navigation3

import androidx.fragment.app.Fragment
import app.fragment.errors.FragmentError
import error.logging.ErrorLogger
import navigation.FragmentNavigator

public abstract class NavigationHost(private val commonErrorLogger: ErrorLogger) {

    lateinit var navigationController: FragmentNavigator

    /** Stores the controller that the show methods navigate with; call it before any of them. */
    fun start(navigationController: FragmentNavigator) {
        this.navigationController = navigationController
    }

    /**
     * With a detached caller and a containerId given, the block is skipped and nothing is logged.
     */
    protected fun withFragment(fragmentCaller: Fragment?, containerId: Int? = null, runningBlock: (Fragment) -> Unit) {
        try {
            fragmentCaller?.apply {
                if (isAdded) {
                    runningBlock(this)
                } else if (containerId == null) {
                    // Uses the first fragment in the caller's parent manager that is added and has
                    // a view.
                    parentFragmentManager.fragments.find { with(it) { isAdded && view != null } }?.let(runningBlock)
                        ?: commonErrorLogger.log(
                            FragmentError.FragmentNotAttachedError(
                                navigatorName = this@NavigationHost.javaClass.simpleName,
                                fragmentName = javaClass.simpleName
                            ))
                }
            } ?: commonErrorLogger.log(FragmentError.InvalidFragmentCallerError())
        } catch (exc: Exception) {
            // Exceptions from parentFragmentManager or from the block itself are logged here as an
            // invalid caller.
            commonErrorLogger.log(FragmentError.InvalidFragmentCallerError())
        }
    }
}
