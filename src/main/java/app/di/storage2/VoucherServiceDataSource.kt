/*
 * Fetches vouchers from the benefits API and maps the response to a voucher list. getVouchers runs
 * the request inside apiCall and maps a successful response. On failure it reports a backend error
 * that carries the request parameters, then returns the failure result.
 */
package app.di.storage2

import app.di.monitoring.BackendErrorCode
import app.di.monitoring.ErrorReporter
import app.result2.Result2
import app.screen2.Voucher
import app.voucher.mapper.VoucherBenefitsMapper
import br.com.miretec.voucher.data.datasource.service.BenefitsApi
import br.com.miretec.voucher.data.datasource.service.response.BenefitsResponse
import errors.ErrorModel
import webservice.toolkit.apiCall
import result.onFailure
import java.util.TimeZone

internal class VoucherServiceDataSource(
    private val voucherMapper: VoucherBenefitsMapper,
    private val benefitsApi: BenefitsApi,
    private val backendEventsUseCases: ErrorReporter
) : VoucherSource {

    override suspend fun getVouchers(
        latitude: Double?,
        longitude: Double?,
        distanceInKm: Long?,
        merchantId: String?
    ): Result2<List<Voucher>, ErrorModel> {
        return requestVouchers(latitude, longitude, distanceInKm, merchantId)
            .mapSuccess { benefitsResponse -> mapResponse(benefitsResponse) }
            .onFailure { networkError ->
                backendEventsUseCases.appErrorReport(
                    id = BackendErrorCode.BBX_FB,
                    errorDomain = networkError.errorDomain,
                    errorDescription = networkError.message,
                    extra = buildEventDetails(latitude, longitude, distanceInKm, merchantId)
                )
            }
    }

    /**
     * For example, (1.5, 2.0, 10, null) yields "frnUuid = null, lat = 1.5, long = 2.0, dist = 10";
     * the string is attached only to the error report.
     */
    private fun buildEventDetails(
        latitude: Double?,
        longitude: Double?,
        distanceInKm: Long?,
        merchantId: String?
    ) = "frnUuid = $merchantId, lat = $latitude, long = $longitude, dist = $distanceInKm"

    private fun mapResponse(benefitsResponse: BenefitsResponse): List<Voucher> {
        // A null mapping result becomes an empty list, so a success never carries null.
        return voucherMapper.mapFrom(benefitsResponse).orEmpty()
    }

    private suspend fun requestVouchers(
        latitude: Double?,
        longitude: Double?,
        distanceInKm: Long?,
        merchantId: String?
    ): Result2<BenefitsResponse, ErrorModel.NetworkError> = apiCall {
        // Read on each request, so every call sends the device's current default time zone ID.
        val zoneId = TimeZone.getDefault().id
        benefitsApi.getUserBenefits(
            latitude = latitude,
            longitude = longitude,
            distanceInKm = distanceInKm,
            merchantId = merchantId,
            timeZoneId = zoneId
        )
    }
}
