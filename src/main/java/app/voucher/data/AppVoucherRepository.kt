/*
 * Supplies vouchers by combining a remote source, a local list cache keyed by location and
 * merchant, and stores for viewed, not-viewed and expired voucher codes. getVouchers runs callers
 * one at a time on the shared mutex, answers from the local cache when that returns a list, and
 * otherwise calls loadVouchers. loadVouchers fetches from the remote source, caches a success,
 * reports the result and falls back to the cached list on failure. The voucher-code methods hand
 * their lists straight to their stores.
 */
package app.voucher.data

import app.di.storage2.ExpiredVoucherStore
import app.di.storage2.VoucherListStore
import app.di.storage2.VoucherPreferences
import app.di.storage2.VoucherSource
import app.result2.Result2
import app.result2.Result2.Failure
import app.result2.Result2.Success
import app.screen2.Voucher
import app.service.di.VoucherConfig
import app.voucher.condition.VoucherRepository
import errors.ErrorModel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import address3.SessionRepository2
import voucher5.VoucherResultListener

class AppVoucherRepository(
    private val voucherRemoteDataSource: VoucherSource,
    private val voucherLocalDataSource: VoucherListStore,
    private val voucherConfigService: VoucherConfig,
    private val availableVoucherSharedPrefsDataSource: VoucherPreferences,
    private val unavailableVoucherLocalDataSource: ExpiredVoucherStore,
    private val sendCallbackFetchVoucherEventUseCase: VoucherResultListener,
    private val sessionRepository: SessionRepository2,
    private val mutex: Mutex,
) : VoucherRepository {

    override fun getExpiredVouchers(): List<String> =
        unavailableVoucherLocalDataSource.getExpiredVouchers()

    override fun addExpiredVouchers(voucherCodes: List<String>) {
        unavailableVoucherLocalDataSource.addExpiredVouchers(voucherCodes)
    }

    override fun setViewedAvailableVouchers(vouchers: List<String>) {
        availableVoucherSharedPrefsDataSource.setViewedAvailableVouchers(vouchers)
    }

    override fun setNotViewedAvailableVouchers(vouchers: List<String>) {
        availableVoucherSharedPrefsDataSource.setNotViewedAvailableVouchers(vouchers)
    }

    override fun getNotViewedAvailableVouchers(): List<String> =
        availableVoucherSharedPrefsDataSource.getNotViewedAvailableVouchers()

    override fun getViewedAvailableVouchers(): List<String> =
        availableVoucherSharedPrefsDataSource.getViewedAvailableVouchers()

    override suspend fun loadVouchers(
        latitude: Double?,
        longitude: Double?,
        merchantId: String?,
    ): Result2<List<Voucher>, ErrorModel> {
        // A logged-out session gets an empty success without touching the remote source, the cache
        // or reporting.
        if (!sessionRepository.isLoggedIn()) return Success(emptyList())
        val benefitsRadius = voucherConfigService.benefitsDistanceRadius
        val result =
            voucherRemoteDataSource.getVouchers(latitude, longitude, benefitsRadius, merchantId)
        // Only a successful fetch overwrites the cache, so a failed call leaves the previous list
        // in place for the fallback below.
        if (result is Success) {
            voucherLocalDataSource.setVoucherList(result.value, latitude, longitude, merchantId)
        }
        // The raw remote result is reported before any fallback, so a failure is reported even
        // when cached vouchers are then returned.
        reportVouchers(result)
        return when (result) {
            is Success -> result
            is Failure -> getFallbackVouchers(latitude, longitude, merchantId)
        }
    }

    private fun reportVouchers(result: Result2<List<Voucher>, ErrorModel>) {
        // Reporting is skipped here when the once-per-session fetch setting is on.
        if (voucherConfigService.isOncePerSessionFetchEnabled.not()) {
            sendCallbackFetchVoucherEventUseCase.onResult(result, isRefresh = false)
        }
    }

    private suspend fun getFallbackVouchers(
        latitude: Double?,
        longitude: Double?,
        merchantId: String?,
    ): Result2<List<Voucher>, ErrorModel> {
        val cachedVouchers = voucherLocalDataSource.getVouchers(latitude, longitude, merchantId)
        // When the cache read is null, the result is a default ErrorModel, not the remote error.
        return if (cachedVouchers != null) Success(cachedVouchers)
        else Failure(ErrorModel.Default())
    }

    override suspend fun getVouchers(
        latitude: Double?,
        longitude: Double?,
        merchantId: String?,
    ): Result2<List<Voucher>, ErrorModel> {
        mutex.withLock {
            // A non-null result from getVouchersWithPolicies returns at once from inside the lock;
            // null falls through to the remote load.
            voucherLocalDataSource.getVouchersWithPolicies(latitude, longitude, merchantId)
                ?.let { return Success(it) }

            // loadVouchers does not take the mutex itself, so calling it here while the lock is
            // held does not wait on the lock.
            return loadVouchers(latitude, longitude, merchantId)
        }
    }
}
