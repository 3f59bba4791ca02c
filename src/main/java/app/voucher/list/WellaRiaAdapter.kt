/*
 * Drives the voucher list: it maps each item type to a row kind, creates the matching view holder
 * and binds it with state held in the adapter. appliedVoucherCode and displayedVoucherCode are
 * shared by all rows. Rows that apply a voucher call back into updateAppliedVoucher, which
 * rewrites both values and rebinds every row. The two clear methods reset that state from outside
 * and also rebind every row.
 */
package app.voucher.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding8.BannerCardBinding
import app.databinding8.LoadingFormBinding
import app.databinding8.RadioOptionBinding
import app.databinding8.TitleImageBinding
import app.databinding8.VoucherItemBinding
import app.databinding8.VoucherStateBinding
import app.profile.di3.VoucherEventsRouter
import app.screen2.RestaurantVoucherModel
import app.screen2.Screen
import voucher.ui.VoucherItemUiModel as WellaRiaItemCard
import cardevents.CardEventListener

class WellaRiaAdapter(
    private val listener: VoucherActionListener,
    private var appliedVoucherCode: String,
    private val accessPoint: Screen,
    private val restaurantModel: RestaurantVoucherModel?,
    private val deepLinkVoucherCode: String?,
    private val hasBlockedItemTags: Boolean,
    private val voucherEventsRouter: VoucherEventsRouter,
    private val bannerCardListener: CardEventListener
) : ListAdapter<WellaRiaItemCard, RecyclerView.ViewHolder>(VoucherDiffCallback()) {

    /**
     * Starts as null. It holds the last applied code, or the EMPTY_VOUCHER marker when the applied
     * code was empty, and is handed to add-voucher rows when they are created.
     */
    private var displayedVoucherCode: String? = null

    /**
     * LoadingItem maps to EMPTY_VOUCHER_TYPE, which onCreateViewHolder turns into a radio option
     * row. Any item type not listed here falls back to EMPTY_STATE_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is WellaRiaItemCard.EmptyItem -> VoucherViewType.ADD_VOUCHER_TYPE.index
            is WellaRiaItemCard.LanroNoItemUiModel -> VoucherViewType.BANNER_TYPE.index
            is WellaRiaItemCard.LoadingItem -> VoucherViewType.EMPTY_VOUCHER_TYPE.index
            is WellaRiaItemCard.VoucherListUiModel -> VoucherViewType.VOUCHER_TYPE.index
            is WellaRiaItemCard.RetryItem -> VoucherViewType.VOUCHER_ERROR_TYPE.index
            else -> VoucherViewType.EMPTY_STATE_TYPE.index
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VoucherViewType.ADD_VOUCHER_TYPE.index -> createAddVoucherViewHolder(inflater, parent)
            VoucherViewType.BANNER_TYPE.index -> createBannerViewHolder(inflater, parent)
            VoucherViewType.EMPTY_VOUCHER_TYPE.index -> createEmptyVoucherViewHolder(inflater, parent)
            VoucherViewType.VOUCHER_TYPE.index -> createVoucherViewHolder(inflater, parent)
            VoucherViewType.VOUCHER_ERROR_TYPE.index -> createVoucherErrorViewHolder(inflater, parent)
            else -> createEmptyStateViewHolder(inflater, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The casts rely on getItemViewType having chosen the holder from this same item type.
        // Holders from the empty-state branch match no case and are not bound.
        when (holder) {
            is VoucherApplyViewHolder -> holder.bind(appliedVoucherCode)
            is VoucherErrorViewHolder -> holder.bind()
            is VoucherDetailViewHolder -> holder.bind(
                appliedVoucherCode,
                (item as WellaRiaItemCard.VoucherListUiModel).item
            )
            is AddVoucherViewHolder -> holder.bind(deepLinkVoucherCode)
            is BannerViewHolder -> holder.bind((item as WellaRiaItemCard.LanroNoItemUiModel).bannerCardData)
        }
    }

    /**
     * Resets the applied code to empty and forgets the displayed code, then rebinds all rows so
     * their selections redraw.
     */
    fun clearAppliedVoucher() {
        appliedVoucherCode = ""
        displayedVoucherCode = null
        notifyDataSetChanged()
    }

    /**
     * Leaves the applied code unchanged. Only add-voucher rows created after this call receive the
     * cleared value.
     */
    fun clearDisplayedVoucher() {
        displayedVoucherCode = null
        notifyDataSetChanged()
    }

    /**
     * Shared callback for rows that apply a voucher. The full rebind lets every radio and detail
     * row re-read appliedVoucherCode.
     */
    private fun updateAppliedVoucher(voucherCode: String) {
        appliedVoucherCode = voucherCode
        displayedVoucherCode = when {
            // An empty code becomes the EMPTY_VOUCHER marker. Applying "" stores
            // appliedVoucherCode "" but displayedVoucherCode "EMPTY_VOUCHER", while "ABC" stays
            // "ABC" in both.
            voucherCode.isEmpty() -> "EMPTY_VOUCHER"
            else -> voucherCode
        }
        notifyDataSetChanged()
    }

    private fun createEmptyVoucherViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        VoucherApplyViewHolder(RadioOptionBinding.inflate(inflater, parent, false), listener) {
            updateAppliedVoucher(it)
        }

    private fun createBannerViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        BannerViewHolder(BannerCardBinding.inflate(inflater, parent, false), bannerCardListener)

    private fun createVoucherErrorViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        VoucherErrorViewHolder(VoucherStateBinding.inflate(inflater, parent, false), listener)

    private fun createAddVoucherViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        AddVoucherViewHolder(
            binding = LoadingFormBinding.inflate(inflater, parent, false),
            listener = listener,
            restaurantModel = restaurantModel,
            voucherEventsRouter = voucherEventsRouter,
            appliedVoucherCode = displayedVoucherCode,
            onVoucherApplied = {
                updateAppliedVoucher(it)
            },
            hasBlockedItemTags = hasBlockedItemTags
        )

    private fun createEmptyStateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        BannerViewHolder2(TitleImageBinding.inflate(inflater, parent, false))

    private fun createVoucherViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        VoucherDetailViewHolder(
            VoucherItemBinding.inflate(inflater, parent, false),
            listener,
            restaurantModel,
            accessPoint.isCheckout()
        ) {
            updateAppliedVoucher(it)
        }
}
