/*
 * Fetches the user's referral code through safeApiCall and reports any failure to the error
 * reporter under a fixed backend code. A success is mapped into MgmUserCodeModel, while a failure
 * value is passed through unchanged.
 */
package mgm.datasource

import app.di.monitoring.BackendErrorCode
import app.di.monitoring.ErrorReporter
import errors.ErrorModel
import webservice.toolkit.safeApiCall
import app.result2.Result2
import br.com.miretec.mgm.MemberGetMemberApi
import referral.MgmUserCodeModel
import referral.UserCodeMapper

class ServiceMgmUserCodeDataSource(
    private val memberGetMemberApi: MemberGetMemberApi,
    private val memberGetMemberUserCodeResponseToModelMapper: UserCodeMapper,
    private val backendEventsUseCases: ErrorReporter
) : MgmUserCodeDataSource {
    override suspend fun getMgmUserCode(): Result2<MgmUserCodeModel, ErrorModel.NetworkError> {
        val result = safeApiCall {
            memberGetMemberApi.getMgmUserCode()
        }
        // Every failed call is reported before the result is mapped.
        if (result is Result2.Failure) {
            val value = result.value
            backendEventsUseCases.appErrorReport(
                id = BackendErrorCode.BBX_MGMC,
                errorDomain = value.errorDomain,
                errorDescription = value.errorDescription
            )
        }
        // The failure is rewrapped because the success type changes from the API response to the
        // mapped model.
        return when (result) {
            is Result2.Success -> Result2.Success(memberGetMemberUserCodeResponseToModelMapper.mapFrom(result.value))
            is Result2.Failure -> Result2.Failure(result.value)
        }
    }
}
