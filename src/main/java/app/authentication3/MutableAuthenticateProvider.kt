package app.authentication3

import analytics.tracking3.SessionInfo
import app.injection.factory.GetTokenMetadataUseCase
import app.result2.Result2
import app.screen.CredentialType
import auth.JwtToken
import auth3.AuthState
import auth4.AuthIdentityProvider
import authentication4.AuthRepository

/**
 * Registers the device with the token of the identity provider and token type set last, for the
 * Facebook, e-mail and phone flows.
 */
class MutableAuthenticateProvider(
    private val authenticationRepository :AuthRepository,
    private val getTokenMetadataUseCase :GetTokenMetadataUseCase,
    private val fingerprintProvider :SessionInfo,
) :AuthenticateUseCase2 {

    private var identityProvider :AuthIdentityProvider = AuthIdentityProvider.NotDefined
    private var tokenProviderType :CredentialType = CredentialType.DEFAULT

    override val isEnabled :Boolean get() = true

    fun setIdentityProvider(identityProvider :AuthIdentityProvider) {
        this.identityProvider = identityProvider
    }

    fun setTokenProviderType(tokenProviderType :CredentialType) {
        this.tokenProviderType = tokenProviderType
    }

    override suspend operator fun invoke(
        publicKey :String,
        installationId :String,
    ): Result2<JwtToken, AuthState> {
        val tokenId = getTokenMetadataUseCase(tokenProviderType)
        if (tokenId.isNullOrEmpty()) {
            return Result2.Failure(AuthState.LoggedOut)
        }
        val account = authenticationRepository.getAccountAuthentication()
        val authContextId = account.preConditionChallenge?.authContextId
        // The one-time-code flows name the channel the token came from.
        val providerType = when {
            identityProvider == AuthIdentityProvider.Facebook -> "FACEBOOK"
            tokenProviderType == CredentialType.PHONE -> "OTP_PHONE"
            else -> "OTP_EMAIL"
        }
        return authenticationRepository.registerDevice(
            providerType,
            tokenId,
            account.email.orEmpty(),
            fingerprintProvider.appPackageName,
            fingerprintProvider.appVersion.orEmpty(),
            authContextId.orEmpty(),
            publicKey,
            installationId
        )
    }
}
