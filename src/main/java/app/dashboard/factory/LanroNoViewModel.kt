/*
 * A voucher list view model that forwards every dependency unchanged to BaseVoucherListViewModel
 * and overrides only how a voucher message is shown. A code is looked up through the base class's
 * findVoucherByCode. If it matches a voucher with a restaurant id, an OpenVoucherRestaurantCard
 * action goes onto the shared view state's actions, with the VoucherList list context, a CRM
 * restaurant bag origin built from BagOrigin.voucherOrigin() and the caller's access point. In any
 * other case nothing is emitted.
 */
package app.dashboard.factory

import app.bag.BagOrigin
import app.bag.ListType
import app.checkout.voucher2.ApplyVoucherUseCase
import app.checkout.voucher2.GetCurrentVoucherSelectedUseCase
import app.menu.AnalyticsPage
import app.menu.ListContext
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

/**
 * Same wiring as WellaRiaViewModel, but opens restaurants through the banner navigation
 * event, which carries list context and bag origin.
 */
class LanroNoViewModel(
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
    createVoucherList: VoucherSelector
): BaseVoucherListViewModel(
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
    createVoucherList
) {
    /**
     * Both lookups end silently: an unknown code, or a voucher without a restaurant id, leaves
     * actions untouched.
     */
    override fun showVoucherMessage(voucherCode: String, accessPoint: AnalyticsPage) {
        val offerVoucher = findVoucherByCode(voucherCode)
        // Only vouchers that carry a restaurant id can open a card; let skips the rest.
        offerVoucher?.restaurantId?.let {
            // Unlike WellaRiaViewModel, which sends only the restaurant id and access point, this
            // action also fixes the list context and the bag origin, so the opened basket is
            // tagged as coming from a CRM restaurant voucher list.
            viewState.actions.value = VouchersViewModel.Action2.OpenVoucherRestaurantCard(
                restaurantUuid = it,
                origin = ListContext.VoucherList,
                bagOrigin = BagOrigin(ListType.CRM_RESTAURANT, BagOrigin.voucherOrigin()),
                accessPoint = accessPoint
            )

        }
    }
}
