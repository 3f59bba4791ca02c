/*
 * Maps an AuthFlow to the use case that authenticates it. Facebook, Email and Phone2 all return
 * the same injected mutable provider use case, after setting its identity provider and token type.
 * Because that object is shared, a later create call overwrites the settings of an instance
 * returned earlier. ContinueAs and Google return their injected use cases unchanged.
 */
package app.authentication3

import app.result2.Result2
import app.screen.CredentialType
import app.ui.asExhaustive
import auth3.AuthState
import auth4.AuthFlow
import auth4.AuthIdentityProvider

class AuthenticateFlowProvider (
    private val authenticateProviderUseCase :MutableAuthenticateProvider,
    private val googleAuthenticateUseCase :GoogleAuthenticateUseCase,
    private val authenticateContinueAsUseCase :AuthenticationFlow
) : AuthenticateProviderFactory {

    override fun create(flow :AuthFlow,authenticationIdentityProvider :AuthIdentityProvider,tokenProviderType :CredentialType) :Result2<AuthenticateUseCase2, AuthState> =
        when (flow) {
            is AuthFlow.Facebook -> {
                // The setters mutate the shared instance in place before it is wrapped in Success.
                authenticateProviderUseCase.apply {
                    this.setIdentityProvider(authenticationIdentityProvider)
                    this.setTokenProviderType(tokenProviderType)
                }
                Result2.Success(authenticateProviderUseCase)}
            is AuthFlow.ContinueAs -> Result2.Success(authenticateContinueAsUseCase)
            is AuthFlow.Google -> Result2.Success(googleAuthenticateUseCase)
            is AuthFlow.Email -> {
                authenticateProviderUseCase.apply {
                    this.setIdentityProvider(authenticationIdentityProvider)
                    this.setTokenProviderType(tokenProviderType)
                }
                Result2.Success(authenticateProviderUseCase)}
            is AuthFlow.Phone2 -> {
                authenticateProviderUseCase.apply {
                    this.setIdentityProvider(authenticationIdentityProvider)
                    this.setTokenProviderType(tokenProviderType)
                }
                Result2.Success(authenticateProviderUseCase)}
            // Guest and NotDefined have no use case, so they fail with AuthState.Unknown.
            AuthFlow.Guest,
            AuthFlow.NotDefined -> {
                Result2.Failure(AuthState.Unknown)
            }
        }.asExhaustive
}
