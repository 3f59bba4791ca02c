/*
 * Drives a multi-step authentication flow by showing one fragment per AuthenticationStep in a
 * single container and keeping a stack of the steps shown so far. addStep pushes the step, builds
 * or reuses its fragment and swaps it into the container, tagged with the step's name. returnStep
 * pops both the fragment back stack and the step stack. The step stack survives recreation:
 * saveCurrentFragmentState writes it and the visible fragment into the Bundle, and the
 * constructor's Bundle is read back in init.
 */
package br.com.miretec.authentication.view

import android.os.Bundle
import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import br.com.miretec.authentication.business.AuthenticationStep
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.me.view.SimpleWebViewFragment
import br.com.miretec.toolkit.replaceFragmentWithSlideTransition
import java.util.Stack

class AuthenticationStepAdapter(
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int,
    private val savedInstanceState: Bundle?
) {

    private val authenticationStepStack = Stack<AuthenticationStep>()

    /**
     * Tag and Bundle key of the fragment now in the container; it stays empty after a restore
     * until the next getItem or returnStep sets it.
     */
    private var currentAttachedFragmentName = ""

    companion object {
        private const val KEY_STACK_STATE = "STACK STATE"

        fun newInstance(fragmentManager: FragmentManager,
                        @IdRes containerId: Int,
                        savedInstanceState: Bundle?
                        ) = AuthenticationStepAdapter(fragmentManager, containerId, savedInstanceState)
    }

    /**
     * Runs at construction, so a restored stack is in place before the first isFirstStep or
     * returnStep call.
     */
    init {
        restoreAuthenticationStackState(savedInstanceState)
    }

    /**
     * Reuses the fragment saved in the constructor's Bundle only when one is stored under the
     * current step name and its tag matches; otherwise the freshly built fragment is used.
     */
    private fun getFragmentFromSavedStateIfNeeded(fragment: Fragment, savedInstanceState: Bundle?): Fragment {
        val fragmentFromSavedInstanceState = savedInstanceState?.let { fragmentManager.getFragment(it, currentAttachedFragmentName) }

        return if (fragmentFromSavedInstanceState != null && fragmentFromSavedInstanceState.tag == currentAttachedFragmentName) {
            fragmentFromSavedInstanceState
        } else {
            fragment
        }
    }

    /**
     * Side effects come before the lookup: the step is pushed and the current name updated first,
     * so the saved-state check searches under the new step's name.
     */
    private fun getItem(authenticationStep: AuthenticationStep): Fragment {
        authenticationStepStack.push(authenticationStep)

        currentAttachedFragmentName = authenticationStep.name

        val fragmentToDisplay: BaseFragment = when (authenticationStep) {
            AuthenticationStep.NAME -> AuthenticationStepNameFragment.newInstance()
            AuthenticationStep.EMAIL -> AuthenticationStepEmailFragment.newInstance()
            AuthenticationStep.PASSWORD -> AuthenticationStepPasswordFragment.newInstance()
            AuthenticationStep.PHONE -> AuthenticationStepPhoneFragment.newInstance()
            AuthenticationStep.DOCUMENT -> AuthenticationStepDocumentFragment.newInstance()
            AuthenticationStep.TERMS_OF_USE -> SimpleWebViewFragment.newInstance(SimpleWebViewFragment.WebFragmentType.TERMS)
            AuthenticationStep.PRIVACY_POLICY -> SimpleWebViewFragment.newInstance(SimpleWebViewFragment.WebFragmentType.PRIVACY)
        }

        return getFragmentFromSavedStateIfNeeded(fragmentToDisplay, savedInstanceState)
    }

    private fun replaceContainerWithFragment(fragment: Fragment) {
        // False only when the manager holds no fragments yet, so the very first step appears
        // without the slide animation.
        val animateTransition = fragmentManager.fragments.isNotEmpty()
        fragmentManager.beginTransaction()
            .replaceFragmentWithSlideTransition(containerId, fragment, currentAttachedFragmentName, animateTransition)
            .commit()
    }

    fun addStep(step: AuthenticationStep) {
        with(getItem(step)) {
            replaceContainerWithFragment(this)
        }
    }

    /**
     * True when exactly one step is on the stack, for example right after the first addStep or
     * after restoring a single saved step.
     */
    fun isFirstStep() = authenticationStepStack.size == 1

    /**
     * Needs at least one pushed step, since popping an empty java.util.Stack throws
     * EmptyStackException; the name falls back to the step below, or to empty when none remain.
     */
    fun returnStep(): AuthenticationStep {
        fragmentManager.popBackStack()
        val poppedStep = authenticationStepStack.pop()
        currentAttachedFragmentName = if (authenticationStepStack.isEmpty()) "" else authenticationStepStack.peek().name
        return poppedStep
    }

    /**
     * Stack first, then the visible fragment, stored under its tag so
     * getFragmentFromSavedStateIfNeeded can look it up by the same name later.
     */
    fun saveCurrentFragmentState(savedInstanceState: Bundle?) {
        saveAuthenticationStackState(savedInstanceState)

        val fragment = fragmentManager.findFragmentByTag(currentAttachedFragmentName)
        fragment?.let {
            if (null != savedInstanceState) {
                fragmentManager.putFragment(savedInstanceState, currentAttachedFragmentName, it)
            }
        }
    }

    private fun saveAuthenticationStackState(savedInstanceState: Bundle?) {
        if (null != savedInstanceState) {
            // Steps are stored as enum ordinals from bottom to top, so reordering the
            // AuthenticationStep constants changes what an older Bundle restores to.
            savedInstanceState.putIntegerArrayList(KEY_STACK_STATE, authenticationStepStack.toList().map { it.ordinal } as ArrayList<Int>)
        }
    }

    private fun restoreAuthenticationStackState(savedInstanceState: Bundle?) {
        // A null Bundle or a missing key leaves the stack empty.
        val stackRestore = savedInstanceState?.getIntegerArrayList(KEY_STACK_STATE)?.map { AuthenticationStep.values()[it] } ?: emptyList()
        authenticationStepStack.addAll(stackRestore)
    }
}
