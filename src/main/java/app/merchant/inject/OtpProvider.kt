/*
 * Contract for launching OTP flows from a fragment: three entry points that take the same
 * coordinator, navigator and caller, plus clearStack for dropping recorded callers. Because it
 * extends CoroutineScope, every implementation also exposes a coroutine context.
 */
package app.merchant.inject

import androidx.fragment.app.Fragment
import melvifen.IntentionHandler
import kotlinx.coroutines.CoroutineScope
import navigation.FragmentNavigator
import screenstate.ScreenState

interface OtpProvider : CoroutineScope {

    fun startNewOtp(
        coordinator: IntentionHandler<ScreenState>,
        navigationController: FragmentNavigator,
        fragmentCaller: Fragment
    )

    fun startResend(
        coordinator: IntentionHandler<ScreenState>,
        navigationController: FragmentNavigator,
        fragmentCaller: Fragment
    )

    fun startVerify(
        coordinator: IntentionHandler<ScreenState>,
        navigationController: FragmentNavigator,
        fragmentCaller: Fragment
    )

    fun clearStack()
}
