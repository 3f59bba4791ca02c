/*
 * Moves a known authentication flow onto a phone OTP variant and reports the default selection
 * screen state. The metadata lookup comes first, and the phone OTP metadata is written only after
 * a flow is found that is not NotDefined.
 */
package app.auth.usecase

import app.result2.Result2
import auth3.AuthState
import auth4.AuthFlow
import authentication.GetAuthenticationMetadataUseCase
import authentication.UpdatePhoneOtpMetadata
import screenstate.ScreenState

class GetPhoneIdentityProvidersUseCase(
    private val getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    private val updatePhoneOtpMetadataUseCase: UpdatePhoneOtpMetadata
) : PhoneIdentityProviders {

    override suspend operator fun invoke(): Result2<ScreenState, AuthState> {
        // Missing metadata and a null authFlow both stop here with Failure(Unknown).
        val authFlow = getAuthenticationMetadataUseCase()?.authFlow
            ?: return Result2.Failure(AuthState.Unknown)
        if (authFlow == AuthFlow.NotDefined) {
            return Result2.Failure(AuthState.Unknown)
        }
        // every other flow is switched to the phone OTP flow
        updatePhoneOtpMetadataUseCase.updatePhoneOtpMetadata(phoneFlow = AuthFlow.Phone2.PhoneVariantB)
        return Result2.Success(ScreenState.Selected.SelectedDefault)
    }
}
