/*
 * Shows a bottom sheet of merchant options and sends every tap through MerchantOptionsViewModel
 * before acting on what comes back. Launcher.show stores the args in the fragment arguments, and
 * onViewCreated sends Initialize with them. The option list is rebuilt whenever followingState
 * emits, if the favorites check passes. A tapped option becomes a MerchantOptionsAction sent to
 * the view model, and the effects it emits return to handleAction, which navigates, shares, opens
 * the report dialog or notifies the listener. The binding and listener are only kept between view
 * creation and onDestroyView.
 */
package br.com.miretec.merchant.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import app.dialog3.DialogNavigator
import app.factory.feed.FeedProfileNavigator
import app.factory.feed.FeedProfileParameter
import app.favorites.FavoriteEnvVarConfig
import app.menu.AnalyticsPage
import app.merchant.dialog.MerchantDialogAction
import app.merchant.dialog.MerchantDialogItemModel
import app.merchant.dialog.MerchantOptionsBottomDialogArgs
import app.share.di2.CustomShareParameter
import app.share.di2.ScreenSeenParameter
import app.share.di2.MerchantImageLoader
import app.sharing.ShareAppsAdapter
import app.restaurant.menu.asExhaustive
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import chat.favorite.ButtonState
import chat.favorite.ButtonStateListener
import optionsbinding.MerchantOptionsBinding
import provider.ui.MerchantStatusListener
import merchant.options.MerchantOptionsAction
import merchant.options.MerchantOptionsEffect
import merchant.options.MerchantOptionsEffect.OpenFeed
import merchant.options.MerchantOptionsEffect.OpenMenu
import merchant.options.MerchantOptionsEffect.OpenShare
import merchant.options.MerchantOptionsEffect.OpenSelbeRexDialog
import merchant.options.MerchantOptionsFactory
import merchant.options.MerchantOptionsViewModel
import payment.navigation.RestaurantNavigator
import tracking.accesspoint.ListAccessPoint
import validation.ArgsProvider

/**
 * Receives the ButtonState produced by follow clicks, and is cleared in onDestroyView, so states
 * emitted after the view is gone reach no one.
 */
class MerchantOptionsDialog(
    private var listener: ButtonStateListener? = null
) : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; it is null outside that window, which is
     * why the code reaches it through binding?.let.
     */
    private var binding: MerchantOptionsBinding? = null

    @Inject
    internal lateinit var merchantOptionsListFactory: MerchantOptionsFactory

    @Inject
    lateinit var customShareNavigator: MerchantImageLoader

    @Inject
    lateinit var feedProfileNavigator: FeedProfileNavigator

    @Inject
    lateinit var restaurantNavigator: RestaurantNavigator

    @Inject
    lateinit var favoriteEnvVarConfigService: FavoriteEnvVarConfig

    @Inject
    lateinit var socialPostReportNavigator: DialogNavigator

    @Inject
    lateinit var shouldShowSelbeRexUseCase: MerchantStatusListener

    /**
     * Created on first access, which happens in onViewCreated, not when the fragment is
     * constructed.
     */
    private val viewModel by lazy {
        getViewModel(MerchantOptionsViewModel::class.java)
    }

    /**
     * Read from the arguments bundle that Launcher.show fills in; postId and message may be absent
     * and are checked where used.
     */
    private val args: MerchantOptionsBottomDialogArgs by ArgsProvider()

    /**
     * Drops the binding and listener so neither outlives the view; the observers registered with
     * viewLifecycleOwner stop at the same point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater, not the inflater parameter, and without
        // attaching to container.
        return MerchantOptionsBinding.inflate(layoutInflater).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the dialog args to the view model once per view creation, so a recreated view
        // sends Initialize again.
        viewModel.dispatchViewAction(MerchantOptionsAction.Initialize(args))
        observeActions()
        binding?.let { binding ->
            viewModel.viewState.followingState.observe(viewLifecycleOwner) { state ->
                observeOptions(binding, state)
            }
            setupCloseButton(binding)
        }
    }

    private fun observeActions() {
        // Effects are bound to viewLifecycleOwner, so none are handled after onDestroyView.
        viewModel.viewState.effects.observe(viewLifecycleOwner) { handleAction(it) }
    }

    @Suppress("MagicNumber")
    private fun bindOptions(list: List<MerchantDialogItemModel>, binding: MerchantOptionsBinding) {
        with(binding.optionsList) {
            adapter = ShareAppsAdapter(list) { handleOptionEvent(it) }
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun observeOptions(binding: MerchantOptionsBinding, state: Boolean) {
        // When this check fails, no adapter is ever set and the options list stays empty.
        if (favoriteEnvVarConfigService.isFavoritesEnabled(true)) {
            // The factory gets two flags: whether a report is available for args.postId, and the
            // following state just observed.
            val shouldShowSelbeRex = shouldShowSelbeRexUseCase.isPostReportAvailable(args.postId)
            val options = merchantOptionsListFactory.getMerchantOptions(shouldShowSelbeRex, state)
            bindOptions(options, binding)
        }
    }

    private fun openSocialPostReport(effect: OpenSelbeRexDialog) {
        // Does nothing when args has no postId, even though the view model emitted the effect.
        args.postId?.let {
            socialPostReportNavigator.showDialog(
                parentFragmentManager,
                merchantId = effect.merchantId,
                postId = it,
                blockPostReportedAction = effect.blockPostReportedAction
            )
        }
    }

    private fun navigateToRestaurant(effect: OpenMenu) {
        // The merchant id comes from the effect, while both origins come from the args.
        restaurantNavigator.showRestaurantFragment(
            restaurantUuid = effect.merchantId,
            origin = args.restaurantOrigin,
            bagOrigin = args.bagOrigin,
            accessPoint = AnalyticsPage.MERCHANT_ACTION_DIALOG
        )
    }

    private fun setupCloseButton(binding: MerchantOptionsBinding) {
        // Closing only dismisses; nothing is sent to the view model.
        binding.closeButton.setOnClickListener {
            this.dismiss()
        }
    }

    private fun handleOptionEvent(action: MerchantDialogAction) {
        when (action) {
            is MerchantDialogAction.ShareOption -> {
                // A share tap is ignored when args carries no message.
                args.message?.let { message ->
                    viewModel.dispatchViewAction(MerchantOptionsAction.ShareClick(message = message))
                }
            }
            is MerchantDialogAction.FeedOption ->
                viewModel.dispatchViewAction(MerchantOptionsAction.OpenFeedClick)
            is MerchantDialogAction.MenuOption ->
                viewModel.dispatchViewAction(MerchantOptionsAction.OpenMenuClick)
            // ReportOption and FollowOption are matched by equality rather than by type check,
            // unlike the three cases above.
            MerchantDialogAction.ReportOption ->
                viewModel.dispatchViewAction(MerchantOptionsAction.OpenSelbeRexDialogClick)
            MerchantDialogAction.FollowOption ->
                viewModel.dispatchViewAction(MerchantOptionsAction.FollowClickAction)
        }
    }

    private fun navigateToFeedProfile(effect: OpenFeed) {
        // The unnamed null fills the fourth constructor parameter by position, between named
        // arguments.
        val feedParameter = FeedProfileParameter(
            authorId = effect.merchantId,
            name = effect.merchantName,
            tabOrigin = args.tabOrigin,
            null,
            accessPoint = ListAccessPoint.MERCHANT_ACTION_DIALOG
        )
        feedProfileNavigator.openFeedProfile(feedParameter)
    }

    /**
     * The description is left empty and no share app is blocked (Instagram stays offered).
     */
    private fun shareCustomContent(effect: OpenShare) {
        // Only the text comes from the effect; name, ids and images come from args, and the same
        // merchant id tags the screen-seen event.
        val contentShare = CustomShareParameter(
            name = args.merchantName,
            merchantId = args.merchantId,
            imageUrl = args.imageUrl,
            imageString = args.imageString,
            text = effect.message,
            description = "",
            screenSeenEvent = ScreenSeenParameter("merchantActionDialog", args.merchantId),
            blockList = emptyList()
        )
        customShareNavigator.showDialog(contentShare, parentFragmentManager)
    }

    /**
     * Share, feed and menu effects start their navigation before dismissing the sheet. The report
     * effect closes it with dismissSafely instead. FollowClick leaves the sheet open and only
     * reports the new state.
     */
    private fun handleAction(effect: MerchantOptionsEffect) {
        when (effect) {
            is OpenShare -> {
                shareCustomContent(effect)
                dismiss()
            }
            is OpenFeed -> {
                navigateToFeedProfile(effect)
                dismiss()
            }
            is OpenMenu -> {
                navigateToRestaurant(effect)
                dismiss()
            }
            is OpenSelbeRexDialog -> {
                openSocialPostReport(effect)
                dismissSafely()
            }
            is MerchantOptionsEffect.FollowClick -> {
                // isFollowing true maps to Favorited and false to Unfavorited; with no listener
                // the result is dropped.
                val result: ButtonState = if (effect.isFollowing) ButtonState.Favorited else ButtonState.Unfavorited
                listener?.onStateChanged(result)
            }
        }.asExhaustive()
    }

    /**
     * Builds the dialog with its listener, puts the args into a Bundle as a parcelable, and sets
     * the arguments before show so they exist when the views are created; the class's qualified
     * name is the fragment tag.
     */
    companion object Launcher {

        fun show(
            fragmentManager: FragmentManager,
            merchantOptionsBottomDialogArgs: MerchantOptionsBottomDialogArgs,
            listener: ButtonStateListener?
        ) {
            val bundle = Bundle()
            val dialog = MerchantOptionsDialog(listener)
            bundle.putParcelable("ifood:fragment:arg", merchantOptionsBottomDialogArgs)
            with(dialog) {
                arguments = bundle
                show(
                    fragmentManager,
                    MerchantOptionsDialog::class.qualifiedName
                )
            }
        }
    }
}
