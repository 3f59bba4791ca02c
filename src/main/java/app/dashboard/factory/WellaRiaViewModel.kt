/*
 * A voucher list view model that hands its seventeen dependencies, in the same order, to
 * BaseVoucherListViewModel and overrides only the voucher-message hook. It looks a code up through
 * the base class's findVoucherByCode. On a match with a restaurant id, it sets an
 * OnShowVoucherRestaurantClick action on the shared view state. That action carries only the
 * restaurant id and the access point, and no list context or bag origin, unlike LanroNoViewModel's
 * action.
 */
package app.dashboard.factory

import app.checkout.voucher2.ApplyVoucherUseCase
import app.checkout.voucher2.GetCurrentVoucherSelectedUseCase
import app.menu.AnalyticsPage
import app.profile.di3.VoucherEventsRouter
import app.ui.StringResolver
import banner.BannerTracker
import login.SuspendIntSource
import mappers.SummaryMapper
import address3.SessionRepository2
import voucher5.GetVouchersUseCase
import voucher5.LoadVouchersUseCase
import voucher5.RecentVoucherCheck
import voucher5.VoucherCacheClearAction
import voucher5.VoucherCodesStore
import voucher5.VoucherListConsumer
import voucher5.VoucherMapper
import voucher5.VoucherSelector
import voucher5.VoucherSorter

class WellaRiaViewModel(
    router: VoucherEventsRouter,
    sessionRepository: SessionRepository2,
    checkoutVoucherMapper: SummaryMapper,
    getCurrentVoucherSelected: GetCurrentVoucherSelectedUseCase,
    applyVoucher: ApplyVoucherUseCase,
    getVouchers: GetVouchersUseCase,
    loadVouchers: LoadVouchersUseCase,
    invalidateVoucherCache: VoucherCacheClearAction,
    updateViewedAvailableVouchers: VoucherListConsumer,
    getTotalNavBarBadgeCounterUseCase: SuspendIntSource,
    hasRecentExpiredVoucher: RecentVoucherCheck,
    addViewedExpiredVoucher: VoucherCodesStore,
    createVoucherListItemUiModelList: VoucherMapper,
    wellaRiaBannerEventsRouter: BannerTracker,
    sortVoucherListItemUiModelList: VoucherSorter,
    stringResourceProvider: StringResolver,
    createVoucherList: VoucherSelector,
) : BaseVoucherListViewModel(
    router,
    sessionRepository,
    checkoutVoucherMapper,
    getCurrentVoucherSelected,
    applyVoucher,
    getVouchers,
    loadVouchers,
    invalidateVoucherCache,
    updateViewedAvailableVouchers,
    getTotalNavBarBadgeCounterUseCase,
    hasRecentExpiredVoucher,
    addViewedExpiredVoucher,
    createVoucherListItemUiModelList,
    wellaRiaBannerEventsRouter,
    sortVoucherListItemUiModelList,
    stringResourceProvider,
    createVoucherList,
) {
    /**
     * An unknown code, or a voucher without a restaurantId, leaves actions unchanged, so such
     * calls emit nothing.
     */
    override fun showVoucherMessage(voucherCode: String, accessPoint: AnalyticsPage) {
        val offerVoucher = findVoucherByCode(voucherCode)
        offerVoucher?.restaurantId?.let {
            // The access point passes through unchanged: a call with AnalyticsPage.VOUCHER_DETAILS
            // yields an action carrying that same page.
            viewState.actions.value = VouchersViewModel.Action2.OnShowVoucherRestaurantClick(it, accessPoint)
        }
    }
}
