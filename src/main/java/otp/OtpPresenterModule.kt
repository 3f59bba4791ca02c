/*
 * Builds a new OtpFlowController on each call from its navigator, phone parser, dispatchers and
 * account loader. @JvmStatic lets Java callers invoke it on the object without going through
 * INSTANCE.
 */
package otp

import account.actions.AccountSnapshotLoader
import dispatchers.DispatcherProvider
import app.feature.ep1.OtpFlowController
import app.feature.ep1.OtpScreens
import phone.ddi.PhoneNumberParser

object OtpPresenterModule {
    @JvmStatic
    fun providePresenter(
            otpNavigator: OtpScreens,
            phoneFactory: PhoneNumberParser,
            dispatchers: DispatcherProvider,
            getUserAccountUseCase: AccountSnapshotLoader
    ): OtpFlowController {
        return OtpFlowController(
                otpNavigator, phoneFactory, dispatchers, getUserAccountUseCase
        )
    }
}
