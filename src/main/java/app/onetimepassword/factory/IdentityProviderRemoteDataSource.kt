/*
 * Asks the identity provider API for a user's providers and maps a successful response into domain
 * providers. On failure it sends an error report and returns Idle as the failure state. The
 * request goes through safeApiCall, and its outcome is then split by type.
 */
package app.onetimepassword.factory

import app.di.monitoring.BackendErrorCode
import app.di.monitoring.ErrorReporter
import errors.ErrorModel
import app.otp.mapper.IdentityProviderListMapper
import app.result2.Result2
import auth.otp.IdentityProvider
import auth.otp.OtpState
import br.com.miretec.onetimepassword.data.api.IdentityProviderApi
import br.com.miretec.onetimepassword.data.service.request.IdentityProviderRequestBody
import config.flavor.FlavorConfig
import webservice.toolkit.safeApiCall

class IdentityProviderRemoteDataSource constructor(
    private val identityProviderMapper: IdentityProviderListMapper,
    private val backendEventsUseCases: ErrorReporter,
    private val identityServiceApi: IdentityProviderApi,
    private val babel: FlavorConfig
) : IdentityProviderDataSource {

    override suspend fun getAvailableIdentityProviders(
        cloudId: String?,
        email: String?,
        phone: String?,
        platform: String?
    ): Result2<List<IdentityProvider>, OtpState> =

        when (
            val result = safeApiCall {
                // tenantId does not come from the caller. It is always taken from the flavor
                // config's shortName, so every request carries the current flavor's tenant.
                identityServiceApi.getAvailableIdentityProviders(
                    IdentityProviderRequestBody(
                        cloudId = cloudId,
                        platform = platform,
                        email = email,
                        phone = phone,
                        tenantId = babel.shortName
                    )
                )
            }
        ) {
            is Result2.Success -> Result2.Success(identityProviderMapper.mapFrom(result.value))
            is Result2.Failure -> {
                // The failure value is read as a network error so that its code and message can be
                // passed to the report below.
                val error = result.value as ErrorModel.NetworkError
                // A null code stays null through the safe call, so the report gets null rather
                // than the text "null".
                backendEventsUseCases.appErrorReport(BackendErrorCode.BBX_ACC4, error.code?.toString(), error.message)
                // Callers see only Idle, whatever the cause. The error details go only to the
                // reporter above.
                Result2.Failure(OtpState.Idle)
            }
        }
}
