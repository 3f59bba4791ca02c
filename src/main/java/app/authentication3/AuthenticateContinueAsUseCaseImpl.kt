/*
 * Signs a "continue as" login with a stored RSA private key and passes the signed request to the
 * repository. invoke reads the remembered account model and needs its account id and private key.
 * It builds a payload from those values, the app version, the platform and the current millis,
 * then signs it with SHA-512/RSA. Each missing value or failed signature is logged as a
 * ContinueAsLoginError and returns Failure(LoggedOut). isEnabled reports a private flag that
 * starts false.
 */
package app.authentication3

import analytics.tracking3.SessionInfo
import app.authentication.AuthenticationError
import app.result2.Result2
import appinfo.AppInfoProvider
import auth.JwtToken
import auth3.AuthState
import authentication4.AuthRepository
import crypto.CryptoRsaUtils
import error.logging.ErrorLogger

class AuthenticateContinueAsUseCaseImpl(
    private val authenticationRepository :AuthRepository,
    private val fingerprintProvider :SessionInfo,
    private val continueAsTimestampProvider :TimeProvider,
    private val cryptoRSAUtils :CryptoRsaUtils,
    private val appInfoProvider :AppInfoProvider,
    private val commonErrorLogger :ErrorLogger,
) :AuthenticationFlow {
    private var enabled :Boolean = false
    override val isEnabled :Boolean get() = enabled

    private fun reportMissingAccountId() {
        AuthenticationError.ContinueAsLoginError("AccountId is null").let(commonErrorLogger::log)
    }

    private fun reportMissingContinueAsModel() {
        AuthenticationError.ContinueAsLoginError("continueAsModel is null").let(commonErrorLogger::log)
    }

    private fun reportMissingPrivateKey() {
        AuthenticationError.ContinueAsLoginError("Private key is null").let(commonErrorLogger::log)
    }

    private fun reportSignatureFailure() {
        AuthenticationError.ContinueAsLoginError("Signature generation failed").let(commonErrorLogger::log)
    }

    /**
     * For accountId "42", deviceId "5.1", platform "android" and timestamp "1700000000000", this
     * gives "accountId:42;cloudId:5.1;platform:android;timestamp:1700000000000"; a null deviceId
     * is written as the text "null".
     */
    private fun buildSignaturePayload(accountId :String, deviceId :String?, timestamp :String, platform :String) :String =
        "accountId:$accountId;cloudId:$deviceId;platform:$platform;timestamp:$timestamp"

    override suspend operator fun invoke(publicKey :String, installationId :String) :Result2<JwtToken, AuthState> {
        val accountRememberMeModel = authenticationRepository.getAccountAuthentication().accountRememberMeModel
        // A null model and a null account id each stop here with their own logged message, so the
        // log shows which value was absent.
        val accountId = when(accountRememberMeModel) {
            null -> {
                reportMissingContinueAsModel()
                return Result2.Failure(AuthState.LoggedOut)
            }

            else -> {
               accountRememberMeModel.accountId?: kotlin.run{
                    reportMissingAccountId()
                    return Result2.Failure(AuthState.LoggedOut)
                }
            }
        }
        val privateKey = accountRememberMeModel.privateKeyBase64?: kotlin.run {
            reportMissingPrivateKey()
            return Result2.Failure(AuthState.LoggedOut)
        }
        // The value used as deviceId, and as cloudId in the payload, is the app version from the
        // session info.
        val deviceId = fingerprintProvider.appVersion
        val timestamp = continueAsTimestampProvider.currentTimeMillis().toString()
        val conditionPayload = buildSignaturePayload(accountId,deviceId,timestamp,appInfoProvider.platform())
        val signature = cryptoRSAUtils.signSHA512withRSA(privateKey,conditionPayload)?:kotlin.run {
            reportSignatureFailure()
            return Result2.Failure(AuthState.LoggedOut)
        }

        // The exact payload string that was signed is sent with the signature, and the
        // repository's result is returned as it is.
        return authenticationRepository.signAuthenticationRequest(accountId, deviceId, signature, conditionPayload)
    }
}
