/*
 * Implements ContactDataSource over UserProfileApi. Each suspend method wraps one API call in
 * apiCall and returns Result2.Success on success, with the two load methods passing the body
 * through their mapper first. On Result2.Failure the ErrorModel.NetworkError becomes a
 * ContactError. Failures that are not unknown are first logged through errorLogger with an
 * EditProfileScenario, and the two load methods also register them with a trace helper. Unknown
 * failures skip all reporting and end up as ContactError.UnknownError. The class keeps only
 * constructor vals, so the methods hold no shared mutable state and need no call order.
 */
package contact

import app.contact.ContactError
import app.contact.ContactMethods
import app.contact.ExternalIdentities
import app.contact2.ContactError as ContactMethodsError
import app.contact2.ContactMethodsLoadKey
import app.errorreporting.EditProfileScenario
import app.errorreporting.ErrorReporter
import app.result2.Result2
import br.com.miretec.userprofile.data.service.UserProfileApi
import br.com.miretec.userprofile.data.service.request.VerifyContactInfoRequestBody
import br.com.miretec.userprofile.data.service.request.VerifyEmailExternalIdentityRequestBody
import br.com.miretec.userprofile.data.service.request.VerifyPhoneExternalIdentityRequestBody
import config.flavor.FlavorConfig
import di.state.ContactMethodsMapper
import di.state.ExternalIdentitiesMapper
import error.logging.ErrorLogger
import errorhandling.isHttpError
import identity.codes.IamCode
import identity.load.error.ExternalIdentitiesError
import identity.load.error.ExternalIdentitiesLoad
import errors.ErrorModel
import webservice.toolkit.apiCall

/**
 * babel is read only for its shortName, which sendCode and resendCode put in their request bodies.
 */
class AppUserProfileRemoteDataSource(
    private val userProfileApi: UserProfileApi,
    private val externalIdentityResponseMapper: ExternalIdentitiesMapper,
    private val contactMethodsMapper: ContactMethodsMapper,
    private val errorLogger: ErrorLogger,
    private val contactMethodsTraceHelper: ErrorReporter<ContactMethodsLoadKey, ContactMethodsError>,
    private val externalIdentitiesTraceHelper: ErrorReporter<ExternalIdentitiesLoad, ExternalIdentitiesError>,
    private val babel: FlavorConfig
) : ContactDataSource {

    /**
     * Sends the token and babel.shortName to verifyContactMethod. A failure is logged as
     * ContactMethodUpdateFailure.
     */
    override suspend fun sendCode(token: String): Result2<Unit, ContactError> {
        return when (val apiResult = apiCall {
            userProfileApi.verifyContactMethod(VerifyContactInfoRequestBody(token, babel.shortName))
        }) {
            is Result2.Success -> Result2.Success(apiResult.value)
            is Result2.Failure -> {
                val networkError = apiResult.value
                // Unknown errors are never logged here or in the other methods. They carry no
                // domain or description worth reporting and are mapped straight to UnknownError.
                if (!networkError.isUnknown()) {
                    errorLogger.log(EditProfileScenario.ContactMethodUpdateFailure(networkError.errorDomain, networkError.errorDescription))
                }
                // The GenericError is built eagerly but is discarded when the error is unknown.
                Result2.Failure(resolveNetworkError(networkError, ContactError.GenericError(networkError)))
            }
        }
    }

    /**
     * Sends only the token to verifyPhoneExternalIdentity, with no shortName. A failure is logged
     * as CredentialUpdateFailure.
     */
    override suspend fun verifyCode(token: String): Result2<Unit, ContactError> {
        return when (val apiResult = apiCall {
            userProfileApi.verifyPhoneExternalIdentity(VerifyPhoneExternalIdentityRequestBody(token))
        }) {
            is Result2.Success -> Result2.Success(apiResult.value)
            is Result2.Failure -> {
                val networkError = apiResult.value
                if (!networkError.isUnknown()) {
                    errorLogger.log(EditProfileScenario.CredentialUpdateFailure(networkError.errorDomain, networkError.errorDescription))
                }
                // This branch order matters: unknown is checked first, as resolveNetworkError
                // does, and then the one special case. A status of 400 with IAM code IAM_2020
                // becomes PhoneLimitationError. A 400 with any other IAM code, or a 403 with
                // IAM_2020, falls through to GenericError.
                val result: ContactError = when {
                    networkError.isUnknown() -> ContactError.UnknownError
                    networkError.statusCode() == 400 && networkError.iamCode() == IamCode.IAM_2020.code -> {
                        ContactError.PhoneLimitationError
                    }
                    else -> ContactError.GenericError(networkError)
                }
                Result2.Failure(result)
            }
        }
    }

    /**
     * Sends the token and babel.shortName to verifyEmailExternalIdentity. A failure is logged
     * under the same CredentialUpdateFailure scenario as verifyCode.
     */
    override suspend fun resendCode(token: String): Result2<Unit, ContactError> {
        return when (val apiResult = apiCall {
            userProfileApi.verifyEmailExternalIdentity(VerifyEmailExternalIdentityRequestBody(token, babel.shortName))
        }) {
            is Result2.Success -> Result2.Success(apiResult.value)
            is Result2.Failure -> {
                val networkError = apiResult.value
                if (!networkError.isUnknown()) {
                    errorLogger.log(EditProfileScenario.CredentialUpdateFailure(networkError.errorDomain, networkError.errorDescription))
                }
                Result2.Failure(resolveNetworkError(networkError, ContactError.GenericError(networkError)))
            }
        }
    }

    /**
     * Only this method and getExternalIdentities map the response body. They use their injected
     * mappers, and both do extra trace reporting on failure.
     */
    override suspend fun getContactMethods(): Result2<ContactMethods, ContactError> {
        return when (val apiResult = apiCall { userProfileApi.getContactMethods() }) {
            is Result2.Success -> Result2.Success(contactMethodsMapper.mapFrom(apiResult.value))
            is Result2.Failure -> {
                val networkError = apiResult.value
                if (!networkError.isUnknown()) {
                    // The trace key separates HTTP errors from other network failures, so the two
                    // kinds can be told apart in reporting. Both carry the raw networkError.
                    if (networkError.isHttpError()) {
                        contactMethodsTraceHelper.registerError(
                            ContactMethodsError.ApiError.HttpError,
                            networkError
                        )
                    } else {
                        contactMethodsTraceHelper.registerError(
                            ContactMethodsError.ApiError.GenericError,
                            networkError
                        )
                    }

                    // Logging runs after the trace registration and only for non-unknown errors,
                    // the same gate the trace reporting uses.
                    errorLogger.log(EditProfileScenario.ContactMethodLoadFailure(networkError.errorDomain, networkError.errorDescription))
                }
                Result2.Failure(resolveNetworkError(networkError, ContactError.GenericError(networkError)))
            }
        }
    }

    /**
     * Mirrors getContactMethods, but uses the external-identity mapper, the
     * ExternalIdentitiesError.NetworkError keys and the CredentialLoadFailure scenario.
     */
    override suspend fun getExternalIdentities(): Result2<ExternalIdentities, ContactError> {
        return when (val apiResult = apiCall { userProfileApi.getExternalIdentities() }) {
            is Result2.Success -> Result2.Success(externalIdentityResponseMapper.mapFrom(apiResult.value))
            is Result2.Failure -> {
                val networkError = apiResult.value
                if (!networkError.isUnknown()) {
                    if (networkError.isHttpError()) {
                        externalIdentitiesTraceHelper.registerError(
                            ExternalIdentitiesError.NetworkError.HttpError,
                            networkError
                        )
                    } else {
                        externalIdentitiesTraceHelper.registerError(
                            ExternalIdentitiesError.NetworkError.GenericError,
                            networkError
                        )
                    }

                    errorLogger.log(EditProfileScenario.CredentialLoadFailure(networkError.errorDomain, networkError.errorDescription))
                }
                Result2.Failure(resolveNetworkError(networkError, ContactError.GenericError(networkError)))
            }
        }
    }

    /**
     * Returns UnknownError whenever networkError.isUnknown() holds; otherwise it returns the
     * caller's fallback unchanged. Every caller passes GenericError(networkError) as the fallback,
     * so a known error keeps its details.
     */
    private fun resolveNetworkError(networkError: ErrorModel.NetworkError, returnError: ContactError): ContactError {
        return if (networkError.isUnknown()) {
            ContactError.UnknownError
        } else {
            returnError
        }
    }
}
