/*
 * Maps an AuthFlow plus an identity provider to a Result2 that either names a LoginTypeModel or
 * fails with AuthState.Started. Facebook, Google and ContinueAs succeed whatever the provider.
 * Email and Phone2 succeed only with an Unspecified provider. Guest and NotDefined always fail.
 */
package app.shared.factories

import auth3.AuthState
import auth4.AuthFlow
import auth4.AuthIdentityProvider
import app.result2.Result2
import br.com.miretec.core.domain.model.login.LoginTypeModel

class LoginFlowMapper {

    fun toLoginOutcome(
        authenticationFlow: AuthFlow,
        authenticationIdentityProvider: AuthIdentityProvider
    ): Result2<LoginTypeModel, AuthState> = when (authenticationFlow) {
        is AuthFlow.Facebook -> Result2.Success(LoginTypeModel.LOGIN_FACEBOOK)
        is AuthFlow.Google -> Result2.Success(LoginTypeModel.LOGIN_GOOGLE)
        is AuthFlow.ContinueAs -> Result2.Success(LoginTypeModel.LOGIN_CONTINUE_AS)
        is AuthFlow.Email -> {
            // An email flow paired with any provider other than Unspecified is not treated as an
            // OTP login, so it falls back to Started.
            if (authenticationIdentityProvider is AuthIdentityProvider.Unspecified) {
                Result2.Success(LoginTypeModel.LOGIN_OTP_EMAIL)
            } else {
                Result2.Failure(AuthState.Started)
            }
        }
        is AuthFlow.Phone2 -> {
            if (authenticationIdentityProvider is AuthIdentityProvider.Unspecified) {
                Result2.Success(LoginTypeModel.LOGIN_OTP_PHONE)
            } else {
                Result2.Failure(AuthState.Started)
            }
        }
        is AuthFlow.Guest,
        is AuthFlow.NotDefined -> Result2.Failure(AuthState.Started)
    }
}
