/*
 * Shows a grocery item's detail screen and turns nearly every user interaction into a
 * ShoppingListAction sent to GroceriesItemDetailsViewModel. onViewCreated first dispatches
 * AddItemToBag built from the fragment arguments, then wires the data binding and starts observing
 * the view model. Results come back as LiveData: the actions stream is routed by observeActions,
 * which passes anything it does not match to handleAction, while itemDetail, navigation and
 * replacementItem each update one part of the layout. Values from the navigation stream become a
 * filter sent to a second view model, AlreNixComponentViewModel, whose state feeds the offer
 * section and the adapter's feature flag. The navigators and helpers are lateinit fields assigned
 * from outside; pageViewTracker is read during onViewCreated, and reading any of them before
 * assignment throws.
 */
package br.com.miretec.groceries.presentation.itemdetails

import app.menu.AnalyticsPage
import app.menu.ListContext
import app.analytics10.PageViewTracker
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dialog.simpleBottomDialog
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.toolkit.view.LargeQuantityButton
import br.com.miretec.groceries.presentation.itemdetails.checkout.GroceriesDetailsAddToCheckoutFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.cart.ItemsModel
import dish.navigation.DishNavigator
import com.google.android.material.appbar.AppBarLayout
import groceries.alrenix.viewmodel.MenuItemFilter
import groceries.alrenix.viewmodel.AlreNixComponentViewModel
import app.listing.adapters.AlreNixAdapter
import app.listing.adapters.AlreNixDetailAdapter
import app.listing.adapters.BridaNixArgs
import dish.ui.AdapterProvider
import dish.ui.RandomResourcePicker
import app.bottomdialog.ExplanationAnimator
import flvtag.FlvTagListener
import validation.fragmentArgs
import app.databinding9.ItemDetailsBinding
import shoppinglist.navigation2.GroceriesNavigator
import groceriesresources.R
import ui.image.loader.load
import app.payment2.ImageUrlType
import app.groceries.details.GroceriesItemDetailsArgs
import app.groceries.details.GroceriesItemDetailsViewModel
import itemdetailsactions.ItemDetailsListener
import app.ui.binding10.ChipView
import alrenix.AlreNixDetail
import alrenix.GroceriesItemDetailUiModel
import app.groceries.detail2.GroceriesItemDetailViewModel.Action
import app.groceries.detail2.ShoppingListAction
import app.merchant.cart.StoreModel
import app.analytics.di.OrderAccessPoint
import app.feature.er2.PixPendingDialogLauncher
import quantity.QuantityListener
import payment.navigation.FeatureNavigator
import payment.navigation.OpeningTimeNavigator
import payment.navigation.RestaurantNavigator
import screen.DefaultScreenOptions
import ui.snackbar.SnackBarView
import app.navigation.ui.getFragmentStatusBarHeight
import app.dish.detail.ToolbarScrollFade
import app.dish.detail.setImageHeaderAlpha
import app.variant.ui.VariantGridSectionUiModel
import app.ui.attrs.addPaddingTop
import app.ui.attrs.measureHeightForWidth
import screen.ScreenOptions
import screen.ScreenState
import ui.callback.ViewCallback
import navigation.Navigator2
import java.util.Locale
import kotlin.math.abs

/**
 * Implements the item, tag, quantity-button and detail-adapter listener interfaces itself, so the
 * binding, LargeQuantityButton and AlreNixAdapter call straight back into this fragment; the
 * ScreenOptions answers are delegated to DefaultScreenOptions.
 */
class GroceriesItemDetailsFragment : BaseFragment(), ItemDetailsListener, FlvTagListener,
    LargeQuantityButton.Listener, AlreNixDetailAdapter.AlreNixDetailListener, ScreenOptions {

    companion object {
        /**
         * Puts the args into the arguments Bundle, which the fragment manager keeps when it
         * recreates the fragment; screenArgs reads them back through the fragmentArgs delegate, so
         * a fragment built without this factory has no arguments to read.
         */
        fun newInstance(groceriesItemDetailsArgs: GroceriesItemDetailsArgs): GroceriesItemDetailsFragment {
            val fragment = GroceriesItemDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable("ifood:fragment:arg", groceriesItemDetailsArgs)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Default answers for the screen options this fragment does not customize
    private val screenOptions = DefaultScreenOptions
    private val screenArgs: GroceriesItemDetailsArgs by fragmentArgs()

    /**
     * Both view models are resolved through BaseFragment.getViewModel on first use; for viewModel
     * this happens at the latest when the binding is first built in onCreateView.
     */
    private val viewModel by lazy { getViewModel(GroceriesItemDetailsViewModel::class.java) }
    private val checkoutViewModel by lazy { getViewModel(AlreNixComponentViewModel::class.java) }

    private var wasResumed: Boolean = false
    /**
     * Assigned by createAdapter in onViewCreated before it is attached to the recycler view, so it
     * must not be read earlier.
     */
    private lateinit var adapter: AlreNixAdapter

    /**
     * Handed to the add-to-checkout child fragment, which reports unit-type changes and quantity
     * steps through it; reset maps to DecreaseQuantity and clear to RemoveItem. Being lazy, one
     * instance is reused each time showAddToCheckout runs.
     */
    private val unitTypeListener: QuantityListener by lazy {
        object : QuantityListener {
            override fun select(unitType: ItemsModel.ItemModel.SellingOptionsModel.UnitType) {
                viewModel.dispatchViewAction(ShoppingListAction.ChangeSelectedUnitType(unitType))
            }

            override fun reset() {
                viewModel.dispatchViewAction(ShoppingListAction.DecreaseQuantity)
            }

            override fun clear() {
                viewModel.dispatchViewAction(ShoppingListAction.RemoveItem)
            }

            override fun increment() {
                viewModel.dispatchViewAction(ShoppingListAction.IncreaseQuantity)
            }
        }
    }

    /**
     * Each of these is read only when its action or event arrives, except pageViewTracker, which
     * trackScreenView uses during onViewCreated, and roundIconAdapterFactory, which is read when
     * InitView arrives.
     */
    lateinit var groceriesNavigator: GroceriesNavigator
    lateinit var catalogItemNavigator: DishNavigator
    lateinit var restaurantClosedNavigator: OpeningTimeNavigator
    lateinit var featureNavigator: FeatureNavigator
    lateinit var restaurantNavigator: RestaurantNavigator
    lateinit var roundIconAdapterFactory: AdapterProvider
    lateinit var pendingPixPaymentDialogBuilder: PixPendingDialogLauncher
    lateinit var pageViewTracker: PageViewTracker

    /**
     * The lambda runs on first access, which onCreateView triggers, so bindingCallback and
     * toolbarState, declared below, are already initialized when it reads them. Setting
     * lifecycleOwner to viewLifecycleOwner ties the binding's observation of viewModel.viewState
     * to the view rather than to the fragment.
     */
    private val binding by viewBinding<GroceriesItemDetailsFragment, ItemDetailsBinding> { _ ->
        ItemDetailsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel.viewState)
            setListener(bindingCallback)
            setStepper(toolbarState)
        }
    }

    // The binding reports the item image tap as onStop and the tag tap as onFlvTagClick.
    private val bindingCallback = object : ViewCallback {
        override fun onStart() = Unit
        override fun onStop() = onItemImageClick()
        // The qualified this calls the fragment's onFlvTagClick; without it the callback would
        // call its own override and recurse.
        override fun onFlvTagClick() = this@GroceriesItemDetailsFragment.onFlvTagClick()
    }

    // The toolbar's back button asks its state to go back.
    private val toolbarState = object : ScreenState {
        // Routes through onBackClick, so the toolbar, the summary back button and isEnabled2 all
        // send the same HandleBackClick action.
        override fun goBack() = onBackClick()
    }

    /**
     * Kept as one field so applyToolbarStyle can remove the same instance it added; a new lambda
     * on each call could not be removed.
     */
    private val offsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { _, verticalOffset -> onOffsetChanged(verticalOffset) }

    /**
     * Uses one selected color for all four price texts, while applyDefaultTextStyle gives the two
     * labels their own secondary and tertiary colors; both swap the price background drawable.
     */
    private fun applyPrimaryTextStyle() {
        val textColor = R.color.atacarejo_selected_text
        binding.contentView.headerBinding.tvPrice.setTextColor(ContextCompat.getColor(requireContext(), textColor))
        binding.contentView.headerBinding.tvPriceLabel.setTextColor(
            ContextCompat.getColor(requireContext(), textColor)
        )
        binding.contentView.headerBinding.priceBackground.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_atacarejo_selected)
        binding.contentView.headerBinding.tvUnitPrice.setTextColor(
            ContextCompat.getColor(requireContext(), textColor)
        )
        binding.contentView.headerBinding.tvUnitPriceLabel.setTextColor(
            ContextCompat.getColor(requireContext(), textColor)
        )
    }

    /**
     * One placeholder is chosen per call and shared by every image in the carousel; taps report
     * their position to onDishMultipleImageClick.
     */
    private fun setItemImages(imageUrls: List<ImageUrlType>) {
        val placeholder = RandomResourcePicker.pickFromListOne()
        binding.imageCarousel.setImages(placeholder, imageUrls, ::onDishMultipleImageClick)
    }

    /**
     * A line count and height of zero mean the TextView has not been laid out yet, so it is
     * measured first; blank text is never measured and falls through with whatever line count it
     * has. More than two lines counts as long: 3 lines gives true, 2 gives false.
     */
    private fun isDescriptionLong(): Boolean {
        val description: TextView = binding.contentView.infoView.tvDescription
        if (description.lineCount == 0 && description.height == 0) {
            if (!description.text.isBlank()) {
                // Forces a layout pass so the line count is known before the view is drawn
                description.measureHeightForWidth()
            }
        }
        return description.lineCount > 2
    }

    /**
     * Merges the sku and dish uuid from the action with this screen's merchant, access point, bag
     * origin, category and delivery context, so the opened item keeps the same context, and opens
     * it with a fade.
     */
    private fun openCatalogItem(action: Action.OpenCatalogItem) {
        catalogItemNavigator.showDishFragment(
            restaurantUuid = screenArgs.merchantUuid,
            itemCode = action.skuCode,
            itemUuid = action.dishUuid,
            accessPoint = screenArgs.accessPoint,
            bagOrigin = screenArgs.bagOrigin,
            menuCategoryId = screenArgs.menuCategoryId,
            deliveryContext = screenArgs.deliveryContext,
            transition = Navigator2.TransitionType.FADE
        )
    }

    /**
     * Confirming dispatches ConfirmBagChange only while the fragment is still visible; both
     * buttons dismiss the dialog, and the negative button sends nothing.
     */
    private fun showBagChangeDialog() {
        simpleBottomDialog {
            title(getString(R.string.bag_change_alert_title))
            message(getString(R.string.bag_change_alert_message))
            positiveButton {
                text(getString(R.string.bag_change_alert_positive_button))
                onClick {
                    // Skips the action when the fragment was hidden or its view removed while the
                    // dialog stayed open.
                    if (isVisible) {
                        viewModel.dispatchViewAction(ShoppingListAction.ConfirmBagChange)
                    }
                    it.dismiss()
                }
            }
            negativeButton {
                text(getString(R.string.no))
                onClick { it.dismiss() }
            }
        }.show(parentFragmentManager)
    }

    /**
     * Merchant, item and category come from the action; access point, bag origin and isLanviTo are
     * carried over from this screen's args.
     */
    private fun openItemDetailsNavigation(action: Action.OpenItemDetails) {
        groceriesNavigator.openGroceriesItemDetails(
            action.merchantId,
            action.menuItem,
            screenArgs.accessPoint,
            screenArgs.bagOrigin,
            action.menuCategory,
            screenArgs.isLanviTo
        )
    }

    /**
     * A null item, a null tag list or an empty one hides both the chip container and its list; any
     * tag shows both. bindInfoTags still sets up the adapter afterwards in either case.
     */
    private fun updateInfoTagsVisibility(
        groceriesItem: GroceriesItemDetailUiModel?,
        infoTagsContent: ChipView,
        infoTagsRecyclerView: RecyclerView
    ) {
        val tags = groceriesItem?.infoTagList
        if (tags.isNullOrEmpty()) {
            infoTagsContent.root.visibility = View.GONE
            infoTagsRecyclerView.visibility = View.GONE
            return
        }
        infoTagsContent.root.visibility = View.VISIBLE
        infoTagsRecyclerView.visibility = View.VISIBLE
    }

    /**
     * The popup receives the fragment's lifecycle, not viewLifecycleOwner's, and is anchored to
     * bottomOverlay.
     */
    private fun showMultipleImagesCoachMark() {
        val popupView = GroceriesItemDetailsMultipleImagesCoachMarkPopupView(requireContext())
        popupView.observeLifecycle(lifecycle)
        popupView.show(binding.bottomOverlay)
    }

    /**
     * Reports the access point as the name of OrderAccessPoint.CATALOG_ITEM and shows the dialog
     * in the parent fragment manager.
     */
    private fun openPendingPixPaymentDialog(action: Action.ShowPendingPixOrderAlert) {
        pendingPixPaymentDialogBuilder.show(
            action.pixPendingOrderDetail,
            OrderAccessPoint.CATALOG_ITEM.name,
            parentFragmentManager
        )
    }

    /**
     * The selection callback is set again on every LoadProductGrid; each chosen option's id goes
     * to the view model as OnProductGridVariantSelected.
     */
    private fun handleOptionsList(items: List<VariantGridSectionUiModel>) {
        binding.contentView.variantGrid.submitSections(items)
        binding.contentView.variantGrid.setOnVariantOptionSelected { optionId: String ->
            viewModel.dispatchViewAction(ShoppingListAction.OnProductGridVariantSelected(optionId))
        }
    }

    /**
     * A null or empty menuCategoryName falls back to the default category string. The category
     * uuid prefers the screen's menuCategoryId over the item's own, and the current item
     * identifier prefers itemUuid, then itemCode, then an empty string; with itemUuid null and
     * itemCode "123" it becomes "123". The locale is the default at call time.
     */
    private fun bindItemDetails(itemDetails: BridaNixArgs) {
        val menuCategoryName = if (screenArgs.menuCategoryName.isNullOrEmpty()) {
            resources.getString(R.string.groceries_default_menu_category)
        } else {
            screenArgs.menuCategoryName ?: ""
        }
        checkoutViewModel.dispatchViewAction(
            MenuItemFilter.MenuItemFilterParams(
                merchantUuid = itemDetails.merchantUuid,
                categoryUuid = screenArgs.menuCategoryId ?: itemDetails.categoryUuid,
                categoryName = menuCategoryName,
                locale = Locale.getDefault(),
                currentItemIdentifier = screenArgs.itemUuid ?: screenArgs.itemCode ?: "",
                itemName = itemDetails.itemName,
                menuItemId = itemDetails.itemUuid,
                isPromotion = itemDetails.isPromotion,
                isLowStock = itemDetails.isLowStock,
                latitude = itemDetails.latitude,
                longitude = itemDetails.longitude,
                shouldShowQuickAdd = itemDetails.shouldShowQuickAdd
            )
        )
    }

    /**
     * Shows a warning snack bar anchored to the root view at the bottom, unlike the selling-option
     * error, which is placed at the top of the summary view.
     */
    private fun showVariantSelectedWarning() {
        val context = requireContext()
        val message = requireContext().getString(R.string.variant_option_selected_message)
        SnackBarView.show(
            context,
            message,
            binding.root,
            type = SnackBarView.SnackBarType.WARNING,
            gravity = Gravity.BOTTOM
        )
    }

    /**
     * Pads the summary container by the status bar height and grows the collapsing toolbar's
     * minimum height by the same amount, so the collapsed bar still clears the status bar: with a
     * 24 px status bar and a 56 px minimum the result is 80 px. applyToolbarStyle(true) then
     * registers the scroll fade listener.
     */
    private fun setupToolbar() {
        with(binding) {
            summaryView.root.background =
                ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.white))
            val statusBarHeight = getFragmentStatusBarHeight()
            summaryView.container.addPaddingTop(statusBarHeight)
            collapsingToolbar.minimumHeight = statusBarHeight + collapsingToolbar.minimumHeight
            setStepper(toolbarState)
        }
        applyToolbarStyle(true)
    }

    /**
     * The text is set before isDescriptionLong runs, because that check measures the TextView's
     * current text.
     */
    private fun setDescription(text: String) {
        with(binding.contentView.infoView) {
            tvDescription.text = text
            tvReadMore.visibility = if (isDescriptionLong()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Sets visibility first and then the adapter, so the adapter is attached even when the tags
     * are hidden.
     */
    private fun bindInfoTags(groceriesItem: GroceriesItemDetailUiModel?) {
        val infoTagsContent = binding.contentView.chipView
        val infoTagsRecyclerView = infoTagsContent.rvInfoTags
        updateInfoTagsVisibility(groceriesItem, infoTagsContent, infoTagsRecyclerView)
        setupInfoTagsAdapter(infoTagsRecyclerView, groceriesItem)
    }

    /**
     * Builds a new ExplanationAnimator on the tag image and its background for each tap and
     * toggles it.
     */
    private fun showFlvTag() {
        ExplanationAnimator(
            binding.flvTagView.imageFlv,
            binding.flvTagView.bgGreenRoundedRectangle
        ).toggle()
    }

    /**
     * Lifts the line limit and hides Read more; nothing in this class restores the collapsed
     * state.
     */
    private fun expandDescription() {
        with(binding.contentView.infoView) {
            tvDescription.maxLines = Int.MAX_VALUE
            tvReadMore.visibility = View.GONE
        }
    }

    /**
     * Items sold by weight show their minimum weight, converted with toInt and formatted by
     * formatWeightLabel, inside the weight string: 250.7 becomes 250 and uses the gram text. Other
     * items show itemWeight unchanged.
     */
    private fun formatItemWeight(groceriesItem: GroceriesItemDetailUiModel): String {
        return if (groceriesItem.hasWeightSellingOption) {
            getString(R.string.groceries_item_weight, formatWeightLabel(groceriesItem.minWeight.toInt()))
        } else {
            groceriesItem.itemWeight
        }
    }

    /**
     * The minimum quantity is passed as text; when scalePrices is null, the safe call gives null
     * and toString turns it into the string "null".
     */
    private fun formatUnitQuantity(groceriesItem: GroceriesItemDetailUiModel): String {
        return resources.getString(
            R.string.groceries_item_minimum_quantity,
            groceriesItem.scalePrices?.minQuantity.toString()
        )
    }

    /**
     * Values of 1000 or more are divided by 1000 and shown with the kilogram string, so 1500
     * becomes 1.5; anything smaller, including zero or negative values, uses the gram string, so
     * 250 stays 250.
     */
    private fun formatWeightLabel(quantity: Int): String {
        if (quantity >= 1000) {
            val kilograms = quantity.toFloat() / 1000
            return resources.getString(commonsresources.R.string.item_weight_kilogram_text, kilograms)
        }
        return resources.getString(commonsresources.R.string.item_weight_gram_text, quantity)
    }

    /**
     * replace, not add, keeps only one add-to-checkout child in the container when
     * InitAddToCheckoutButton arrives again; the commit runs asynchronously.
     */
    private fun showAddToCheckout(groceriesItem: GroceriesItemDetailUiModel) {
        val transaction = childFragmentManager.beginTransaction()
        val fragment = GroceriesDetailsAddToCheckoutFragment.newInstance(groceriesItem, unitTypeListener)
        transaction.replace(R.id.add_to_checkout_container, fragment).commit()
    }

    /**
     * Reads the adapter from roundIconAdapterFactory on each call and lays the tags out
     * horizontally in normal order; items are pushed only when the tag list is non-null, and an
     * empty list is passed on as it is.
     */
    private fun setupInfoTagsAdapter(
        infoTagsRecyclerView: RecyclerView,
        groceriesItem: GroceriesItemDetailUiModel?
    ) {
        val adapter = roundIconAdapterFactory.adapter
        infoTagsRecyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        infoTagsRecyclerView.adapter = adapter
        groceriesItem?.infoTagList?.let { adapter.updateItems(it) }
    }

    /**
     * The checkout feature flag is read once here, so a later change to it does not reach this
     * adapter.
     */
    private fun createAdapter() {
        adapter = AlreNixAdapter(this, checkoutViewModel.isFeatureEnabled())
    }

    /**
     * Sends the same HandleBackClick action as onBackClick, using this screen's access point.
     */
    private fun setupBackClickListener() {
        binding.summaryView.backButton.setOnClickListener {
            viewModel.dispatchViewAction(ShoppingListAction.HandleBackClick(screenArgs.accessPoint))
        }
    }

    /**
     * Handles the actions observeActions does not match. Both opening-time alerts make the same
     * navigator call with the next opening time, which the safe calls make null when it is
     * missing, and the merchant type. The selling-option error shows at the top of the summary
     * view, and any other action is ignored.
     */
    private fun handleAction(action: Action) {
        when (action) {
            is Action.ShowRestaurantNotOpeningSoonAlert -> restaurantClosedNavigator.showOpeningTime(
                action.nextOpeningHour?.openingTime?.time,
                action.merchantType,
                this
            )
            is Action.ShowRestaurantClosedButSchedulableDialog -> showScheduledDishDialog()
            is Action.ShowRestaurantOpeningSoonAlert -> restaurantClosedNavigator.showOpeningTime(
                action.nextOpeningHour?.openingTime?.time,
                action.merchantType,
                this
            )
            is Action.ShowTooFarLocationDialog -> showLocationAlert()
            is Action.ShowBagChangeAlert -> showBagChangeDialog()
            is Action.ShowSellingOptionError -> {
                val context = requireContext()
                SnackBarView.show(
                    context,
                    context.getString(R.string.groceries_unable_to_update_selling_option),
                    binding.summaryView.root,
                    type = SnackBarView.SnackBarType.ERROR,
                    gravity = Gravity.TOP
                )
            }
            is Action.ShowPendingPixOrderAlert -> openPendingPixPaymentDialog(action)
            else -> Unit
        }
    }

    /**
     * All three observers use viewLifecycleOwner, so they are dropped when the view is destroyed
     * and added again on the next onViewCreated.
     */
    private fun observeChangesInViewModel() {
        viewModel.viewState.itemDetail.observe(viewLifecycleOwner) { onGroceriesItemChanged(it) }
        viewModel.viewState.navigation.observe(viewLifecycleOwner) { onItemChangedFromCache(it) }
        viewModel.viewState.replacementItem.observe(viewLifecycleOwner) {
            binding.contentView.itemSettings.setItem(it)
        }
    }

    /**
     * shouldShowAtacarejoInfo shows either the header or the image badge, never both. The weight
     * text is written to both views regardless, and the rating view always shows the formatted
     * minimum weight, even for items not sold by weight.
     */
    private fun onGroceriesItemChanged(groceriesItem: GroceriesItemDetailUiModel) {
        with(binding.contentView) {
            headerBinding.root.visibility = if (groceriesItem.shouldShowAtacarejoInfo) View.VISIBLE else View.GONE
            imageBadge.root.visibility = if (groceriesItem.shouldShowAtacarejoInfo) View.GONE else View.VISIBLE
            imageBadge.firstText.text = formatItemWeight(groceriesItem)
            headerBinding.tvWeight.text = formatItemWeight(groceriesItem)
            headerBinding.tvMinimumQuantity.text = formatUnitQuantity(groceriesItem)
            ratingView.tvWeight.text = formatWeightLabel(groceriesItem.minWeight.toInt())
        }
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and grows negative as it collapses,
     * so the ratio runs from 0 to 1: an offset of -150 with a range of 300 gives 0.5. A new
     * ToolbarScrollFade is created for each event.
     */
    private fun onOffsetChanged(verticalOffset: Int) {
        val totalScrollRange = binding.appBar.totalScrollRange
        val percentage = abs(verticalOffset).toFloat() / totalScrollRange
        ToolbarScrollFade(binding.summaryView).updateToolbarAlpha(percentage)
    }

    /**
     * Both buttons send the same store: the primary as MerchantSelected, the secondary as
     * MerchantViewed. Unlike the other dialogs, this one is shown in the child fragment manager.
     */
    private fun showVoucherAlertDialog(storeAvailability: StoreModel) {
        SimpleBottomDialog.Builder()
            .setTitle(getString(R.string.promotion_with_voucher_alert_title))
            .setMessage(getString(R.string.promotion_with_voucher_alert_message))
            .setPrimaryButton(
                getString(R.string.promotion_with_voucher_alert_positive_button),
                listener = {
                    viewModel.dispatchViewAction(ShoppingListAction.MerchantSelected(storeAvailability))
                    it.dismiss()
                }
            )
            .setSecondaryButton(
                getString(R.string.promotion_with_voucher_alert_negative_button),
                listener = {
                    viewModel.dispatchViewAction(ShoppingListAction.MerchantViewed(storeAvailability))
                    it.dismiss()
                }
            )
            .show(childFragmentManager)
    }

    /**
     * Yes dismisses the dialog before dispatching FarLocationConfirmed; the secondary button is
     * given no listener here.
     */
    private fun showLocationAlert() {
        SimpleBottomDialog.Builder()
            .setTitle(getString(R.string.address_far_from_location_alert_title))
            .setMessage(getString(R.string.address_far_from_location_alert_message))
            .setPrimaryButton(
                getString(R.string.yes),
                listener = {
                    it.dismiss()
                    viewModel.dispatchViewAction(ShoppingListAction.FarLocationConfirmed)
                }
            )
            .setSecondaryButton(getString(R.string.address_far_from_location_alert_negative_button))
            .show(parentFragmentManager)
    }

    /**
     * Only true registers the scroll listener; false or null removes it, so the toolbar stops
     * fading with the scroll.
     */
    private fun applyToolbarStyle(hasImageHeader: Boolean?) {
        with(binding.summaryView) {
            setImageHeaderAlpha(hasImageHeader)
        }
        if (hasImageHeader == true) {
            binding.appBar.addOnOffsetChangedListener(offsetChangedListener)
        } else {
            binding.appBar.removeOnOffsetChangedListener(offsetChangedListener)
        }
    }

    private fun loadItem() {
        viewModel.dispatchViewAction(ShoppingListAction.Init)
    }

    /**
     * true applies the selected colors and false the default ones.
     */
    private fun applyPriceStyle(isSelected: Boolean) {
        if (isSelected) {
            applyPrimaryTextStyle()
        } else {
            applyDefaultTextStyle()
        }
    }

    /**
     * Labels get separate secondary and tertiary colors, while price and unit price share the
     * unselected text color.
     */
    private fun applyDefaultTextStyle() {
        val textColor = R.color.atacarejo_unselected_text
        binding.contentView.headerBinding.tvPrice.setTextColor(ContextCompat.getColor(requireContext(), textColor))
        binding.contentView.headerBinding.tvPriceLabel.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.atacarejo_unselected_secondary_text)
        )
        binding.contentView.headerBinding.priceBackground.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_atacarejo_unselected)
        binding.contentView.headerBinding.tvUnitPrice.setTextColor(
            ContextCompat.getColor(requireContext(), textColor)
        )
        binding.contentView.headerBinding.tvUnitPriceLabel.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.atacarejo_unselected_tertiary_text)
        )
    }

    /**
     * Forwards the row position together with its model so the view model can tell which row
     * changed.
     */
    override fun onQuantityChanged(alreNixDetailUiModel: AlreNixDetail, position: Int) {
        viewModel.dispatchViewAction(ShoppingListAction.AlreNixQuantityChanged(position, alreNixDetailUiModel))
    }

    /**
     * Dispatches Init before toggling the tag animation, so each tap asks the view model to load
     * again.
     */
    override fun onFlvTagClick() {
        loadItem()
        showFlvTag()
    }

    /**
     * Uses the merchant, item code and uuid from this screen's args, not from the view model
     * state.
     */
    override fun onAddClick() {
        viewModel.dispatchViewAction(
            ShoppingListAction.ItemClicked(screenArgs.merchantUuid, screenArgs.itemCode, screenArgs.itemUuid)
        )
    }

    override fun onBackClick() {
        viewModel.dispatchViewAction(ShoppingListAction.HandleBackClick(screenArgs.accessPoint))
    }

    /**
     * Reports a removal as AlreNixClicked with the tapped model.
     */
    override fun onItemRemoved(alreNixDetailUiModel: AlreNixDetail) {
        viewModel.dispatchViewAction(ShoppingListAction.AlreNixClicked(alreNixDetailUiModel))
    }

    override fun onResume() {
        super.onResume()
        wasResumed = false
    }

    /**
     * AddItemToBag is dispatched before any observer is attached and carries every flag from the
     * navigation args. The order below matters: createAdapter must come before the adapter is
     * assigned to the recycler view, and the binding models are set before the observers start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dispatchViewAction(
            ShoppingListAction.AddItemToBag(
                screenArgs.merchantUuid,
                screenArgs.itemCode,
                screenArgs.itemUuid,
                screenArgs.deliveryContext,
                screenArgs.tooFarLocation,
                screenArgs.awareClosedButSchedulable,
                screenArgs.acceptedTooFarLocation,
                screenArgs.isAvailableOnAddress,
                screenArgs.listName,
                screenArgs.shouldShowFarAddressDialog,
                screenArgs.accessPoint,
                screenArgs.menuCategoryId,
                screenArgs.menuCategoryName,
                screenArgs.isEanReorderItem,
                screenArgs.bagOrigin,
                screenArgs.isLanviTo
            )
        )
        setupBackClickListener()
        createAdapter()
        setupToolbar()
        binding.contentView.setOfferModel(checkoutViewModel.viewState)
        binding.contentView.setItemModel(viewModel.viewState)
        binding.contentView.recyclerView.adapter = adapter
        observeActions()
        observeChangesInViewModel()
        trackScreenView()
        setupReadMoreClick()
    }

    /**
     * Hands the decision to the view model and always returns true; when Action.Back arrives,
     * observeActions calls the superclass version directly, which bypasses this override.
     */
    override fun isEnabled2(): Boolean {
        viewModel.dispatchViewAction(ShoppingListAction.HandleBackClick(screenArgs.accessPoint))
        return true
    }

    /**
     * The same randomly chosen resource serves as both the placeholder and the error image.
     */
    private fun bindItemImage(imageUrl: ImageUrlType) {
        val placeholderRes = RandomResourcePicker.pickFromListOne()
        binding.backButton.load(imageUrl) {
            setPlaceholderResId(placeholderRes)
            setErrorResId(placeholderRes)
        }
    }

    private fun trackScreenView() {
        // The item screen is tracked as the dish page, with the access point it was opened from.
        pageViewTracker.trackPageView(AnalyticsPage.DISH.label, screenArgs.accessPoint.name)
    }

    /**
     * Confirming sends ConfirmScheduledAdd, and cancel only dismisses; the dialog is shown in the
     * parent fragment manager.
     */
    private fun showScheduledDishDialog() {
        simpleBottomDialog {
            title(getString(R.string.restaurant_menu_dish_scheduled_title))
            message(getString(R.string.restaurant_menu_dish_scheduled_message))
            positiveButton {
                text(getString(R.string.restaurant_menu_dish_scheduled_add))
                onClick {
                    viewModel.dispatchViewAction(ShoppingListAction.ConfirmScheduledAdd)
                    it.dismiss()
                }
            }
            negativeButton {
                text(getString(R.string.cancel))
                onClick { it.dismiss() }
            }
        }.show(parentFragmentManager)
    }

    /**
     * The click only notifies the view model; the description expands when
     * Action.ExpandDescription later arrives in observeActions.
     */
    private fun setupReadMoreClick() {
        binding.contentView.infoView.tvReadMore.setOnClickListener {
            viewModel.dispatchViewAction(ShoppingListAction.ReadMoreClicked)
        }
    }

    /**
     * The first dispatcher for the action stream; any action not listed here falls through to
     * handleAction. ShowRestaurantCard opens the restaurant with a custom list context named after
     * listName and the dish analytics page.
     */
    private fun observeActions() {
        viewModel.viewState.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is Action.InitView -> bindInfoTags(action.groceriesItemDetailModel)
                is Action.HideButtonLoading -> binding.contentView.subtitleView.root.visibility = View.GONE
                is Action.InitAddToCheckoutButton -> showAddToCheckout(action.groceriesItemDetailModel)
                is Action.SetImageLoad -> bindItemImage(action.imageUrl)
                is Action.SetMultipleImageLoad -> setItemImages(action.imageUrlList)
                is Action.ShowRestaurantCard -> {
                    // When the action asks for it, popCurrentFragment runs before the restaurant
                    // screen is opened.
                    if (action.shouldPopBackStack) {
                        popCurrentFragment()
                    }
                    restaurantNavigator.showRestaurantFragment(
                        screenArgs.merchantUuid,
                        ListContext.Custom(screenArgs.listName, null),
                        screenArgs.bagOrigin,
                        AnalyticsPage.DISH,
                        null
                    )
                }
                is Action.ShowItemTagUnavailableForVoucherDialog -> showVoucherAlertDialog(action.merchant)
                is Action.Back -> super@GroceriesItemDetailsFragment.isEnabled2()
                is Action.ShowReadMoreButtonIfNeeded -> setDescription(action.longDescription.orEmpty())
                is Action.ExpandDescription -> expandDescription()
                is Action.SetAtacarejoOriginalPriceColor -> applyPriceStyle(action.shouldChangeDefaultColor)
                is Action.OpenItemDetails -> openItemDetailsNavigation(action)
                is Action.OpenCatalogItem -> openCatalogItem(action)
                is Action.ShowMultipleImagesCoachMark -> showMultipleImagesCoachMark()
                is Action.LoadProductGrid -> handleOptionsList(action.variants)
                is Action.ShowVariantNotSelectedWarning -> showVariantSelectedWarning()
                else -> handleAction(action)
            }
        }
    }

    /**
     * Every value from the navigation stream builds a new filter for the checkout view model.
     */
    private fun onItemChangedFromCache(itemDetails: BridaNixArgs) {
        bindItemDetails(itemDetails)
    }

    /**
     * The carousel passes the tapped position, which may be null.
     */
    private fun onDishMultipleImageClick(position: Int?) {
        viewModel.dispatchViewAction(ShoppingListAction.OnDishImageClick(position))
    }

    /**
     * The full-screen and transparent-status-bar answers come from DefaultScreenOptions.
     */
    override fun isFullScreen(): Boolean = screenOptions.isFullScreen()

    /**
     * Dispatches OnDishImageClick with no position, unlike carousel taps.
     */
    override fun onItemImageClick() {
        viewModel.dispatchViewAction(ShoppingListAction.OnDishImageClick())
    }

    override fun hasTransparentStatusBar(): Boolean = screenOptions.hasTransparentStatusBar()

    /**
     * Sends the same IncreaseQuantity action as unitTypeListener.increment.
     */
    override fun onIncrementQuantity() {
        viewModel.dispatchViewAction(ShoppingListAction.IncreaseQuantity)
    }

    /**
     * The first access to binding inflates the layout here, so the inflater and container given by
     * the framework are not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Sends the same DecreaseQuantity action as unitTypeListener.reset.
     */
    override fun onDecrementQuantity() {
        viewModel.dispatchViewAction(ShoppingListAction.DecreaseQuantity)
    }
}
