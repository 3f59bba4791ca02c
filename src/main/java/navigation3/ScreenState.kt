/*
 * Mutable settings for an OTP screen that a ScreenConfigurer block fills in; every field has a
 * default, so a block sets only what it needs.
 */
package navigation3

import androidx.fragment.app.Fragment
import auth.otp.OtpBehavior
import auth.otp.OtpCredential
import auth.otp.OtpEventListener
import auth.otp.OtpPromptState
import auth.otp.OtpRequestState
import auth.otp.PreConditionChallenge
import auth.otp.SignInFlow
import navigation.FragmentNavigator

class ScreenState {
    /**
     * These four references stay null unless the block assigns them.
     */
    var navigationController: FragmentNavigator? = null
    var dialogState: OtpEventListener? = null
    var fragment: Fragment? = null
    var result: PreConditionChallenge? = null
    var transition: OtpCredential = OtpCredential.NoCredential
    var presentation: OtpRequestState = OtpRequestState.Cancelled
    var statusBar: SignInFlow = SignInFlow.FlowDismissed
    /**
     * Set by the configure block (the OTP prompt type); starts Locked.
     */
    var backBehavior: OtpPromptState = OtpPromptState.Locked
    /**
     * Each ScreenState gets its own OtpBehavior instance.
     */
    var options: OtpBehavior = OtpBehavior()
}
