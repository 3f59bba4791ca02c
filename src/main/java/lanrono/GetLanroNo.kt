/*
 * Loads access point data for the session's address. Before fetching, it checks that the banner
 * feature is enabled and that an address is available. A trace starts only when both checks pass.
 * It then finishes on success, or records a warning or failure before finishing.
 */
package lanrono

import voucher.banner.WellaRiaBannerError
import voucher.banner.WellaRiaBannerSource
import app.usecase.di.WellaRiaBannerFeature
import location.api.AccessPointSource
import app.tracing.Tracer
import app.result2.Result2
import outcome.asFailure
import outcome.on
import outcome.unwrap
import result.AccessPointData
import result.ErrorInfo
import address3.SessionRepository2
import tracing.TraceReporter

class GetLanroNo(
    private val lanroNoRepository: AccessPointSource,
    private val lanroNoFeatureFlagService: WellaRiaBannerFeature,
    private val sessionRepository: SessionRepository2,
    private val watchdog: Tracer,
) : GetLanroNoUseCase {

    /**
     * A getter, so both flags are re-checked on every invoke rather than cached.
     */
    private val isBannerEnabled
        get() = with(lanroNoFeatureFlagService) { isEnabledByRemoteConfig() && isEnabledByEnvironment() }

    override suspend operator fun invoke(
        accessPoint: String
    ): Result2<AccessPointData, ErrorInfo> {

        // A disabled feature fails with MessageError(null) without starting a trace.
        if (!isBannerEnabled) return ErrorInfo.MessageError(null).asFailure()

        // If the address cannot be read, the same MessageError(null) failure is returned, and
        // still no trace is started.
        val address = sessionRepository.getAddress().unwrap {
            return ErrorInfo.MessageError(null).asFailure()
        }

        // Started only after both checks, so the trace measures just the fetch.
        val trace = watchdog.startTrace(WellaRiaBannerSource)

        // The value returned by on is the use case's result; the success branch finishes the trace
        // and the failure branch reports the error.
        return lanroNoRepository.fetchAccessPoint(
            latitude = address.latitude,
            longitude = address.longitude,
            accessPoint = accessPoint,
        ).on(
            onSuccess = {
                trace.finish()
            },
            onFailure = {
                trace.report(error = it)
            }
        )
    }

    /**
     * A detailed error is recorded as a warning with connection failure, and any other error as a
     * load failure.
     */
    private fun TraceReporter<WellaRiaBannerSource, WellaRiaBannerError>.report(
        error: ErrorInfo
    ) {
        // Only DetailedError and DescribedError pass their domain; any other error is recorded
        // with a null domain and only its description.
        when (error) {
            is ErrorInfo.DetailedError -> registerWarning(
                traceErrorCode = WellaRiaBannerError.ConnectionFailed,
                errorDomain = error.domain,
                errorDebugDescription = error.description
            )
            is ErrorInfo.DescribedError -> registerFailure(
                traceErrorCode = WellaRiaBannerError.FailedToLoadBanner,
                errorDomain = error.domain,
                errorDebugDescription = error.description
            )
            else -> registerFailure(
                traceErrorCode = WellaRiaBannerError.FailedToLoadBanner,
                errorDomain = null,
                errorDebugDescription = error.description
            )
        }
        // Every branch ends here, so a failed fetch always closes its trace.
        finish()
    }

}
