/*
 * Shows the details of a grocery item offered as a replacement for an item in an order, and sends
 * the user's choice back to the previous screen. When the view is created, the fragment passes its
 * parcelable arguments to the details view model as a Loaded action. It then renders the view
 * model's events (info tags, image, description, result) and observes its live data for the weight
 * texts and the cross-selling arguments. The cross-selling arguments go to a second view model,
 * whose state feeds the suggestions adapter. Leaving through goBack or isEnabled2 returns an empty
 * Intent, while an OpenItemDetails event returns the chosen item.
 */
package br.com.miretec.groceries.replacements.presentation.itemdetails

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.trackers.ItemOrigin
import validation.fragmentArgs
import app.bottomdialog.ExplanationAnimator
import app.callbacks2.CompletionListener
import app.dish.detail.ToolbarScrollFade
import app.groceries.replacement2.GroceriesReplacementItemDetailsArgs
import app.groceries.replacement2.GroceriesReplacementItemDetailsViewModel
import app.groceries.replacement2.PageViewModel
import app.groceries.replacement2.ReplacementItemDetailsState
import app.dish.detail.setImageHeaderAlpha
import app.listing.adapters.BridaNixArgs
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import app.navigation.ui.getFragmentStatusBarHeight
import app.replacement2.ReplacementItemDetail
import dialog.BackHandlers
import dialog.DialogCallbacks
import app.ui.binding10.ChipView
import app.ui.extensions.forceMeasure
import app.ui.attrs.setTopPadding
import app.ui.observeInLifecycle
import br.com.miretec.groceries.replacements.impl.R
import app.groceries.databinding2.GroceryPageBinding as GroceriesReplacementItemDetailsFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import dish.navigation.DishNavigator
import dish.ui.AdapterProvider
import dish.ui.DishAdapter
import dish.ui.RandomResourcePicker
import alrenix.AlreNixDetail
import alrenix.GroceriesItemDetailUiModel
import grocery.alrenix.AlreNixAdapter
import grocery.alrenix.AlreNixDetailAdapter
import groceries.alrenix.viewmodel.AlreNixComponentViewModel
import groceries.alrenix.viewmodel.MenuItemFilter
import grocery.replacement.ReplacementNavigator
import navigation.FeatureToggle
import navigation.Navigator2
import screen.ScreenState
import ui.callback.ExtendedViewCallback
import ui.image.loader.load
import app.payment2.ImageUrlType
import java.util.Locale
import kotlin.math.abs

/**
 * The dependencies come in through the constructor, so the system can only recreate this fragment
 * through a FragmentFactory that supplies them.
 */
class GroceriesReplacementItemDetailsFragment(
    private val navigator: Navigator2,
    private val catalogItemNavigator: DishNavigator,
    private val roundIconAdapterFactory: AdapterProvider,
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val replacementsNavigator: ReplacementNavigator,
) : Fragment(),
    FeatureToggle,
    ScreenState,
    DialogCallbacks,
    CompletionListener,
    ExtendedViewCallback,
    AlreNixDetailAdapter.AlreNixDetailListener {

    companion object ArgsBuilder {

        /**
         * Packs every value into one GroceriesReplacementItemDetailsArgs parcelable under a single
         * bundle key; itemSuggestionPosition is the only nullable value.
         */
        fun createArgs(
            merchantUuid: String,
            orderId: String,
            itemId: String,
            replaceableItemId: String,
            replaceableItemName: String,
            replaceableItemPosition: Int,
            origin: ItemOrigin,
            itemSuggestionId: String,
            itemSuggestionPosition: Int?,
            searchKeywords: String,
            merchantType: String,
            shouldShowBridaNix: Boolean
        ): Bundle = Bundle().apply {
            putParcelable(
                "ifood:fragment:arg",
                GroceriesReplacementItemDetailsArgs(
                    merchantUuid = merchantUuid,
                    orderId = orderId,
                    itemId = itemId,
                    replaceableItemId = replaceableItemId,
                    replaceableItemName = replaceableItemName,
                    replaceableItemPosition = replaceableItemPosition,
                    origin = origin,
                    itemSuggestionId = itemSuggestionId,
                    itemSuggestionPosition = itemSuggestionPosition,
                    searchKeywords = searchKeywords,
                    merchantType = merchantType,
                    shouldShowBridaNix = shouldShowBridaNix
                )
            )
        }
    }

    private val backNavigationHandler: BackNavigationHandler = BackNavigationHandler(navigator)

    /**
     * Receives the forwarded onEnter and onExit calls.
     */
    private val navigatorCallbacks: NavigatorCallbacks = NavigatorCallbacks(navigator)

    /**
     * Answers shouldProcessDialogResult and isKeyboardEnabled for this screen.
     */
    private val backHandlers: BackHandlers = BackHandlers

    /**
     * Read by requestItemDetails, onComplete, the cross-selling filter, onItemClick and the result
     * intent.
     */
    private val screenArgs: GroceriesReplacementItemDetailsArgs by fragmentArgs()

    /**
     * Both view models come from the same injected factory and are scoped to this fragment, so
     * they outlive the view but not the fragment.
     */
    private val viewModel: GroceriesReplacementItemDetailsViewModel by viewModels(factoryProducer = { viewModelProviderFactory })

    private val bridaNixViewModel: AlreNixComponentViewModel by viewModels(factoryProducer = { viewModelProviderFactory })

    // The binding reports the item image tap as onStop and the tag tap as onFlvTagClick.
    private val bindingCallback = object : ExtendedViewCallback {
        override fun onStart() = Unit
        override fun onStop() = onItemImageClick()
        override fun onFlvTagClick() = this@GroceriesReplacementItemDetailsFragment.onFlvTagClick()
        // Forwards to the fragment's onRefresh, which dispatches Loading.
        override fun onRefresh() = this@GroceriesReplacementItemDetailsFragment.onRefresh()
    }

    /**
     * Inflated on first access in onCreateView; it gets the view lifecycle owner, the view model's
     * state, the callback adapter, and this fragment as presenter and page state, so layout
     * bindings can call back into this class.
     */
    private val binding by viewBinding { GroceriesReplacementItemDetailsFragmentBinding.inflate(layoutInflater).apply {
        lifecycleOwner = viewLifecycleOwner
        viewModel = this@GroceriesReplacementItemDetailsFragment.viewModel.state
        listener = bindingCallback
        presenter = this@GroceriesReplacementItemDetailsFragment
        pageState = this@GroceriesReplacementItemDetailsFragment
    } }

    /**
     * Held as a field so that one listener instance is the one registered on the app bar.
     */
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset->
        onAppBarOffsetChanged(appBarLayout, verticalOffset)
    }

    /**
     * Lazy, so the feature flag is read only once, on first access in setupBridaNixList; later
     * flag changes do not reach this adapter.
     */
    private val bridaNixAdapter: AlreNixAdapter by lazy {
        AlreNixAdapter(this, bridaNixViewModel.isFeatureEnabled())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Dispatches the load first, then sets up the toolbar, the event and live-data observers, the
     * click listeners and the cross-selling list; each of these runs once per view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestItemDetails()
        setupToolbarInsets()
        observeViewEvents()
        observeChangesInViewModel()
        setupListeners()
        setupBridaNixList()
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again on the next onViewCreated.
     */
    private fun observeChangesInViewModel() {
        viewModel.state.groceriesItemLiveData.observe(viewLifecycleOwner) { groceriesItem ->
            with(binding.content) {
                priceLabelLayout.firstText.text = getWeightText(groceriesItem)
                // increment is truncated by toInt() before formatting: 250.0 shows as grams, and
                // 1500.0 shows as 1.5 in the kilogram text.
                footerLayout.tvWeight.text = formatWeight(groceriesItem.increment.toInt())
            }
        }
        // Every new value sends a fresh cross-selling request.
        viewModel.state.bridaNixLiveData.observe(viewLifecycleOwner) {
            dispatchBridaNixItem(it)
        }
    }

    /**
     * Builds the cross-selling filter for this screen: only similar items are asked for (the
     * low-stock search is always on, category and recommended items are off), filtered by the name
     * of the item being replaced.
     */
    private fun dispatchBridaNixItem(bridaNixArgs: BridaNixArgs) {
        bridaNixViewModel.dispatchViewAction(
            MenuItemFilter.MenuItemFilterParams(
                merchantUuid = bridaNixArgs.merchantUuid,
                categoryUuid = bridaNixArgs.categoryUuid,
                categoryName = resources.getString(R.string.groceries_cross_selling_title),
                locale = Locale.getDefault(),
                menuItemId = screenArgs.itemId,
                currentItemIdentifier = bridaNixArgs.itemUuid,
                itemName = bridaNixArgs.itemName,
                isPromotion = bridaNixArgs.isPromotion,
                isLowStock = true,
                latitude = bridaNixArgs.latitude,
                longitude = bridaNixArgs.longitude,
                shouldShowMerchantItemsByCategory = false,
                shouldShowRecommendationItems = false,
                filterSimilarItemsNames = listOf(screenArgs.replaceableItemName),
            )
        )
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Fraction of the collapse range that has been scrolled: an offset of -150 with a
        // totalScrollRange of 300 gives 0.5, and full collapse gives 1.0.
        val alpha = abs(verticalOffset).toFloat() / binding.appBar.totalScrollRange

        // A new ToolbarScrollFade is built on each offset change.
        ToolbarScrollFade(binding.toolbar)
            .updateToolbarAlpha(alpha)
    }

    private fun configureToolbarCollapse() {
        binding.toolbar.setImageHeaderAlpha(true)
        // From here on, every app bar scroll calls onAppBarOffsetChanged.
        binding.appBar.addOnOffsetChangedListener(offsetListener)
    }

    private fun setupToolbarInsets() {
        val context = requireContext()
        binding.toolbar.root.background = ColorDrawable(ContextCompat.getColor(context, android.R.color.white))
        val statusBarHeight = getFragmentStatusBarHeight()

        // Padding the toolbar container by the status bar height keeps the toolbar content below
        // the status bar.
        binding.toolbar.container.setTopPadding(statusBarHeight)
        // The += adds to the current value, so this must run once per view; it is only reached
        // from onViewCreated.
        binding.collapsingToolbarLayoutRoot.apply { minimumHeight += statusBarHeight }
        configureToolbarCollapse()
    }

    /**
     * Sets visibility first, then attaches the adapter; a null item hides the tag views and leaves
     * the adapter without items.
     */
    private fun showInfoTags(item: GroceriesItemDetailUiModel?) {
        val infoTagsContent = binding.content.infoTagsList
        val rvInfoTags = infoTagsContent.rvInfoTags

        updateInfoTagsVisibility(item, infoTagsContent, rvInfoTags)

        setupInfoTagsAdapter(rvInfoTags, item)
    }

    private fun updateInfoTagsVisibility(
        item: GroceriesItemDetailUiModel?,
        infoTagsContent: ChipView,
        rvTags: RecyclerView
    ) {
        // A null item, a null list and an empty list all hide both views.
        if (item?.infoTagList.isNullOrEmpty()) {
            infoTagsContent.root.isVisible = false
            rvTags.isVisible = false
        } else {
            infoTagsContent.root.isVisible = true
            rvTags.isVisible = true
        }
    }

    private fun setupInfoTagsAdapter(rvTags: RecyclerView, item: GroceriesItemDetailUiModel?) {

        val adapter: DishAdapter = roundIconAdapterFactory.adapter

        // A horizontal layout manager and the factory's adapter are attached on every
        // ShowItemDetails event.
        rvTags.layoutManager = LinearLayoutManager(
            binding.root.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        rvTags.adapter = adapter

        // A null tag list skips the update.
        item?.infoTagList?.let { adapter.updateItems(it) }
    }

    private fun setupBridaNixList() {
        // Binds the cross-selling view model's state to the content layout before the adapter is
        // attached.
        binding.content.setState(bridaNixViewModel.viewState)
        binding.content.itemsList.adapter = bridaNixAdapter
    }

    private fun requestItemDetails() {
        with(screenArgs) {
            // The values are passed by position, so their order must match the parameter order of
            // Loaded; onComplete sends the same action.
            viewModel.dispatchViewAction(
                ReplacementItemDetailsState.Loaded(
                    merchantUuid,
                    itemId,
                    replaceableItemId,
                    replaceableItemPosition,
                    orderId,
                    origin,
                    itemSuggestionId,
                    itemSuggestionPosition,
                    searchKeywords,
                    merchantType,
                    shouldShowBridaNix
                )
            )
        }
    }

    private fun setupListeners() {
        binding.itemImage.setOnClickListener { onItemImageClick() }
        // Tapping the expand text only dispatches Failed; the description is expanded only when an
        // Added event reaches showFullDescription.
        binding.content.descriptionLayout.thirdText.setOnClickListener {
            viewModel.dispatchViewAction(ReplacementItemDetailsState.Failed)
        }
    }

    private fun observeViewEvents() {
        // Each of the five event types maps to one UI method.
        observeInLifecycle(viewModel.state.viewEvents) {
            when (it) {
                is PageViewModel.ViewAction.ShowItemDetails -> showInfoTags(it.item)
                is PageViewModel.ViewAction.ShowImageType -> loadItemImage(it.image)
                is PageViewModel.ViewAction.ShowLongDescription -> showDescription(it.text)
                is PageViewModel.ViewAction.Added -> showFullDescription()
                is PageViewModel.ViewAction.OpenItemDetails -> openReplacementDetails(it.item, it.origin)
            }
        }
    }

    private fun loadItemImage(image: ImageUrlType) {
        // One randomly picked drawable serves as both the placeholder and the error image for this
        // load.
        val placeholder = RandomResourcePicker.pickFromListThree()
        binding.itemImage.load(image) {
            setPlaceholderResId(placeholder)
            setErrorResId(placeholder)
        }
    }

    private fun showDescription(description: String) {
        with(binding.content.descriptionLayout) {
            secondText.text = description
            // The expand text is shown only when the description needs more than two lines.
            thirdText.isVisible = isDescriptionExpandable()
        }
    }

    private fun isDescriptionExpandable(): Boolean = with(binding.content.descriptionLayout.secondText) {
        // The text view has not been laid out yet, so measure it before reading its line count
        if (lineCount == 0 && height == 0 && !text.isBlank()) {
            forceMeasure()
        }
        // For example, 3 lines gives true; blank text skips measuring, so lineCount stays 0 and
        // the result is false.
        lineCount > 2
    }

    private fun showFullDescription() = with(binding.content.descriptionLayout) {
        // Int.MAX_VALUE lifts the line cap; the expand text is hidden because there is nothing
        // left to expand.
        secondText.maxLines = Int.MAX_VALUE
        thirdText.isVisible = false
    }

    /**
     * Items sold by weight show the minimum weight inside the total-price string; other items show
     * itemWeight unchanged.
     */
    private fun getWeightText(groceriesItem: GroceriesItemDetailUiModel): String = if (groceriesItem.hasWeightSellingOption) {
        getString(
            R.string.groceries_total_price,
            formatWeight(groceriesItem.minWeight.toInt())
        )
    } else {
        groceriesItem.itemWeight
    }

    /**
     * At 1000 or more, the value is divided by 1000f to avoid integer truncation (1500 becomes 1.5
     * kg); below 1000 it stays as whole grams (999 g).
     */
    private fun formatWeight(quantity: Int): String = if (quantity >= 1000) {
        resources.getString(commonsresources.R.string.item_weight_kilogram_text, quantity / 1000f)
    } else {
        resources.getString(commonsresources.R.string.item_weight_gram_text, quantity)
    }

    /**
     * Runs only on the view model's OpenItemDetails event: it builds the result and leaves the
     * screen.
     */
    private fun openReplacementDetails(
        replacementItemDetailUiModel: ReplacementItemDetail,
        origin: ItemOrigin
    ) {
        val replacementDetailIntent = buildResultIntent(replacementItemDetailUiModel, origin)

        navigateBackWithResult(replacementDetailIntent)
    }

    /**
     * Opens another details screen for the tapped suggestion, carrying over the original
     * replaceable item's id, name and position so a later result still refers to that item. The
     * result target is this screen's own target when one is set, otherwise this screen; a null
     * itemId becomes an empty string.
     */
    override fun onItemClick(alreNixDetailUiModel: AlreNixDetail) {
        replacementsNavigator.openReplacementDetailsScreen(
            targetFragment = targetFragment ?: this,
            merchantUuid = screenArgs.merchantUuid,
            orderId = screenArgs.orderId,
            itemId = alreNixDetailUiModel.itemId.orEmpty(),
            replaceableItemId = screenArgs.replaceableItemId,
            replaceableItemName = screenArgs.replaceableItemName,
            replaceableItemPosition = screenArgs.replaceableItemPosition,
            origin = screenArgs.origin
        )
    }

    override fun onExchangeClick(alreNixDetailUiModel: AlreNixDetail) {
        // Hands the tapped suggestion to the view model as an AlreNix action and leaves the
        // response to it.
        viewModel.dispatchViewAction(
            ReplacementItemDetailsState.AlreNix(alreNixDetailUiModel)
        )
    }

    /**
     * The receiving side must read these same three keys; the position always comes from the
     * screen arguments, not from the item.
     */
    private fun buildResultIntent(
        replacementItemDetailUiModel: ReplacementItemDetail,
        origin: ItemOrigin
    ): Intent = Intent().apply {
        putExtra("replacement_item", replacementItemDetailUiModel)
        putExtra("replaceable_item_position", screenArgs.replaceableItemPosition)
        putExtra("origin", origin)
    }

    @SuppressLint("WrongConstant")
    private fun navigateBackWithResult(resultIntent: Intent) {
        // Returns the intent through the navigator, using the named back stack entry.
        navigator.goBackWithResult(this, resultIntent, "replacement_item_detail_back_stack")
    }

    /**
     * Sends the same Loaded action as requestItemDetails, which reloads the screen from its
     * arguments.
     */
    override fun onComplete() {
        with(screenArgs) {
            viewModel.dispatchViewAction(
                ReplacementItemDetailsState.Loaded(
                    merchantUuid,
                    itemId,
                    replaceableItemId,
                    replaceableItemPosition,
                    orderId,
                    origin,
                    itemSuggestionId,
                    itemSuggestionPosition,
                    searchKeywords,
                    merchantType,
                    shouldShowBridaNix
                )
            )
        }
    }

    /**
     * Not called within this class; it is reachable through the binding, which holds this fragment
     * as presenter and page state. It dispatches Empty and then runs the tag animation.
     */
    fun onContentShown() {
        dispatchScreenShown()
        startImageAnimation()
    }

    override fun onFlvTagClick() {
        startImageAnimation()
    }

    /**
     * Each call builds a new ExplanationAnimator over the tag image and its background and calls
     * toggle on it.
     */
    private fun startImageAnimation() {
        with(binding.flvTag) {
            ExplanationAnimator(imageFlv, bgGreenRoundedRectangle).toggle()
        }
    }

    /**
     * Does nothing if the live data has no value yet or the image has no content URL.
     */
    fun onItemImageClick() {
        viewModel.state.groceriesItemLiveData.value?.let { item ->
            item.imageType.content?.let { imageUrl ->
                catalogItemNavigator.openDishImageFragment(
                    restaurantUuid = item.merchantUuid,
                    imageUrl = imageUrl,
                    imageTitle = item.name,
                )
            }
        }
    }

    override fun onExit() {
        navigatorCallbacks.onExit()
    }

    override fun onRefresh() {
        // Asks the view model to reload by dispatching Loading.
        viewModel.dispatchViewAction(ReplacementItemDetailsState.Loading)
    }

    /**
     * Closes the screen with an empty result as a side effect, then returns true.
     */
    override fun isEnabled2(): Boolean {
        closeWithEmptyResult()
        return true
    }

    private fun closeWithEmptyResult() {
        // The empty intent has no "replacement_item" extra, which lets the caller tell closing
        // apart from choosing an item.
        navigateBackWithResult(Intent())
    }

    override fun shouldProcessDialogResult(): Boolean = backHandlers.shouldProcessDialogResult()

    override fun isKeyboardEnabled(): Boolean = backHandlers.isKeyboardEnabled()

    override fun goBack() {
        closeWithEmptyResult()
    }

    override fun onEnter() {
        navigatorCallbacks.onEnter()
    }

    private fun dispatchScreenShown() {
        // Reports that the screen was shown by dispatching Empty.
        viewModel.dispatchViewAction(ReplacementItemDetailsState.Empty)
    }

}
