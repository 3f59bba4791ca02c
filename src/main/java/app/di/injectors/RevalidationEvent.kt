/*
 * Defines the events of a revalidation flow: setup with an entry point, two button clicks that can
 * carry a navigator and calling fragment, plus idle and dismissed.
 */
package app.di.injectors

import androidx.fragment.app.Fragment
import navigation.FragmentNavigator
import payment.navigation.EntryPoint

sealed class RevalidationEvent {
    data class Init(
        private val origin: EntryPoint,
        val isRecreatingView: Boolean,
    ) : RevalidationEvent()

    data class PrimaryButtonClick(
        val navigationController: FragmentNavigator? = null,
        val caller: Fragment? = null,
    ) : RevalidationEvent()

    data class SecondaryButtonClick(
        val navigationController: FragmentNavigator? = null,
        val caller: Fragment? = null,
    ) : RevalidationEvent()

    object Idle : RevalidationEvent()
    object Dismissed : RevalidationEvent()
}
