/*
 * Builds a home screen from widget models inside a fragment, turning each model into an inflated
 * card and stacking the cards in a vertical container. The fragment observes two streams from its
 * HomeViewModel. homeState switches between loading, error and rendered content, while uiEvents
 * switches between the widget scroll view and a login prompt. Rendering flows from renderHome to
 * createWidgetView, which picks a builder by widget id, and every card sends taps back to the view
 * model with AccessPoint.HOME. View references are null until findViews runs, so every use goes
 * through safe calls, and newInstance packs the arguments that onViewCreated reads back.
 */
package com.evvedex.movilepaysdk.ui.home

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvedex.movilepaysdk.domain.home.HomeRepository
import com.evvedex.movilepaysdk.domain.sharedpreferences.EvveDexSharedPreferences
import com.evvedex.movilepaysdk.model.Identifier
import com.evvedex.movilepaysdk.model.EvveDexActivitiesWidget
import com.evvedex.movilepaysdk.model.EvveDexBalanceMultiActionWidget
import com.evvedex.movilepaysdk.model.EvveDexBalanceQrWidget
import com.evvedex.movilepaysdk.model.EvveDexBalanceWidget
import com.evvedex.movilepaysdk.model.EvveDexBannerWidget
import com.evvedex.movilepaysdk.model.EvveDexFunctionWidget
import com.evvedex.movilepaysdk.model.EvveDexHomeModel
import com.evvedex.movilepaysdk.model.EvveDexNearbyRestaurantsWidget
import com.evvedex.movilepaysdk.model.EvveDexPointsProgressWidget
import com.evvedex.movilepaysdk.model.Widget
import com.evvedex.movilepaysdk.toolkit.ContextHolder
import com.evvedex.movilepaysdk.toolkit.Prices
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexFragment
import com.evvedex.movilepaysdk.toolkit.extensions.dpToPixels
import com.evvedex.movilepaysdk.toolkit.extensions.getImageRes
import com.evvedex.movilepaysdk.toolkit.extensions.hide
import com.evvedex.movilepaysdk.toolkit.extensions.isAccessibilityEnabled
import accessibility.isAccessibilityEnabled
import com.evvedex.movilepaysdk.toolkit.extensions.show
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.EvveDexOpenLoginAction
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationActions
import com.evvedex.movilepaysdk.view.EvveDexProgressView
import com.evvedex.movilepaysdk.view.currentGoalImage
import com.evvedex.movilepaysdk.view.currentGoalDetails
import com.evvedex.movilepaysdk.view.progress
import com.evvedex.movilepaysdk.view.setup
import com.normemex.android.core.image.RemoteImageView
import com.normemex.android.core.injector.Injector

import app.home.HomeState
import app.home.HomeViewModel
import app.home.carousel.EvveDexFunctionAdapter
import app.home.carousel.NearbyRestaurantAdapter
import app.elvirel.EvveDexConfig
import evvedex.R as EvveDexR
import activity.list.HomeActivityAdapter
import app.analytics7.AnalyticsEventLogger

import java.math.BigDecimal
import java.util.Currency

public class EvveDexHomeFragment : BaseEvveDexFragment() {

    /**
     * Created lazily and scoped to this fragment through ViewModelProviders, so the factory only
     * runs when no HomeViewModel is stored yet. It passes the config navigator, the fragment's
     * context at that moment and three dependencies taken from Injector.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            // The cast to T is unchecked because the factory always builds a HomeViewModel,
            // whatever class is requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return HomeViewModel(
                    EvveDexConfig.navigator,
                    context,
                    Injector.get(HomeRepository::class),
                    Injector.get(AnalyticsEventLogger::class),
                    Injector.get(EvveDexSharedPreferences::class)
                ) as T
            }
        }).get(HomeViewModel::class.java)
    }

    /**
     * Root scroll view for the widgets; it is shown when uiEvents reports Unlocked and hidden on
     * Locked.
     */
    private var scrollView: NestedScrollView? = null
    /**
     * Parent of all widget cards; renderHome clears and refills it on every content state.
     */
    private var widgetContainer: LinearLayout? = null
    /**
     * Spinner area; showLoading shows it, and it is hidden once content or an error is displayed.
     */
    private var loadingContainer: FrameLayout? = null
    /**
     * Login prompt, shown in place of the scroll view when uiEvents reports Locked.
     */
    private var loginContainer: LinearLayout? = null

    /**
     * Fills a balance card that has up to two shortcut buttons. Each button is shown and wired
     * only when its function is present, and its image is loaded from the function's URL.
     */
    private fun createBalanceMultiActionView(container: LinearLayout, widget: EvveDexBalanceMultiActionWidget): View {
        val widgetView = layoutInflater.inflate(EvveDexR.layout.evvedex_balance_multi_action, container, false)

        widgetView.findViewById<TextView>(EvveDexR.id.evvedex_view_balance_text)?.text = widget.balance.title
        widgetView.findViewById<TextView>(EvveDexR.id.evvedex_view_balance_value)?.text = widget.balance.value
        widgetView.contentDescription = widget.balance.accessibilityText

        widget.firstFunction?.let { firstFunction ->
            with(widgetView.findViewById<RemoteImageView>(EvveDexR.id.evvedex_view_balance_multi_action_first_button_img)) {
                loadRemote(firstFunction.imageUrl)
            }

            widgetView.findViewById<TextView>(EvveDexR.id.evvedex_view_balance_multi_action_first_button_text)?.text =
                firstFunction.title
            // The button is made visible before its listener is attached; a tap on a function with
            // a null action does nothing.
            widgetView.findViewById<ConstraintLayout>(EvveDexR.id.first_button).apply {
                show()
            }.setOnClickListener {
                firstFunction.action?.let {
                    viewModel.onNavigationActionClicked(
                        navigationAction = it,
                        accessPoint = AccessPoint.HOME
                    )
                }
            }
        }

        widget.secondFunction?.let { secondFunction ->
            with(widgetView.findViewById<RemoteImageView>(EvveDexR.id.evvedex_view_balance_multi_action_second_button_img)) {
                loadRemote(secondFunction.imageUrl)
            }

            widgetView.findViewById<TextView>(EvveDexR.id.evvedex_view_balance_multi_action_second_button_text)?.text =
                secondFunction.title
            // The second button follows the same rule as the first: it is shown and wired only
            // when secondFunction is present.
            widgetView.findViewById<ConstraintLayout>(EvveDexR.id.second_button).apply {
                show()
            }.setOnClickListener {
                secondFunction.action?.let {
                    viewModel.onNavigationActionClicked(
                        navigationAction = it,
                        accessPoint = AccessPoint.HOME
                    )
                }
            }
        }

        // A tap on the card outside the buttons uses the balance's own action, and it is ignored
        // when that action is null.
        widgetView.setOnClickListener {
            widget.balance.action?.let { navigationAction ->
                viewModel.onNavigationActionClicked(
                    navigationAction = navigationAction,
                    accessPoint = AccessPoint.HOME
                )
            }
        }

        return widgetView
    }

    /**
     * Fills a balance card paired with a QR shortcut; the balance area and the QR button each
     * navigate with their own action.
     */
    private fun createBalanceQrView(container: LinearLayout, widget: EvveDexBalanceQrWidget): View {
        val widgetView =
            layoutInflater.inflate(EvveDexR.layout.evvedex_balance_qr, container, false)

        widgetView.findViewById<TextView>(EvveDexR.id.evvedex_view_balance_text)?.text =
            widget.balance.title
        // The symbol comes from the BRL currency and is shown apart from the number, which is why
        // the value below is formatted without a prefix.
        widgetView.findViewById<TextView>(EvveDexR.id.evvedex_view_balance_qr_currency_symbol)?.text =
            Currency.getInstance("BRL").symbol
        // amountCents is converted to units by dividing by 100, which BigDecimal always does
        // exactly. For example, 1234 becomes 12.34 before it is formatted.
        widgetView.findViewById<TextView>(EvveDexR.id.evvedex_view_balance_value)?.text =
                Prices.formatWithouPrefix(BigDecimal(widget.balance.amountCents).divide(BigDecimal(100)))
        // Accessibility text and the click listener are set on the balance area and not on the
        // whole card, so the QR button keeps its own tap target.
        widgetView.findViewById<View>(EvveDexR.id.balance_layout).apply {
            contentDescription = widget.balance.accessibilityText
        }.setOnClickListener {
            widget.balance.action?.let { navigationAction ->
                viewModel.onNavigationActionClicked(
                    navigationAction = navigationAction,
                    accessPoint = AccessPoint.HOME
                )
            }
        }

        widgetView.findViewById<RemoteImageView>(EvveDexR.id.evvedex_view_balance_qr_img_rvi).apply {
            loadRemote(widget.qrCode.imageUrl)
        }
        widgetView.findViewById<TextView>(EvveDexR.id.evvedex_view_balance_qr_text_label)?.text =
            widget.qrCode.title
        // The QR button navigates with the QR code's action and ignores taps when that action is
        // null.
        widgetView.findViewById<View>(EvveDexR.id.evvedex_view_balance_qr_button)
            .setOnClickListener {
                widget.qrCode.action?.let { navigationAction ->
                    viewModel.onNavigationActionClicked(
                        navigationAction = navigationAction,
                        accessPoint = AccessPoint.HOME
                    )
                }
            }

        return widgetView
    }

    /**
     * Fills the plain balance card, with an accessibility summary of the value and an optional
     * banner under it.
     */
    private fun createBalanceView(
        container: LinearLayout,
        widget: EvveDexBalanceWidget
    ): View {
        val widgetView =
            layoutInflater.inflate(EvveDexR.layout.evvedex_balance, container, false)

        widgetView.findViewById<TextView>(EvveDexR.id.evvedex_view_balance_text)?.text =
            widget.title
        widgetView.findViewById<TextView>(EvveDexR.id.evvedex_view_balance_value)?.text =
            widget.value
        // A null value leaves the header without a description. The zero check is a prefix match
        // on the formatted text: "R$ 0,00" selects the no-balance message, while "R$ 12,50"
        // selects the current-balance message with that text inserted.
        widget.value?.let {
            widgetView.findViewById<LinearLayout>(EvveDexR.id.balance_header).contentDescription =
                if (it.startsWith("R$ 0,00")) getString(
                    EvveDexR.string.evvedex_accessibility_no_balance_send_money_message
                ) else getString(
                    EvveDexR.string.evvedex_accessibility_current_balance_message,
                    it
                )
        }
        // The banner area is shown only when the widget carries a banner; otherwise the elvis
        // branch hides it.
        val containerDailySpending =
            widgetView.findViewById<LinearLayout>(EvveDexR.id.banner_container)
        widget.banner?.let { banner ->
            containerDailySpending.show()
            containerDailySpending.findViewById<TextView>(EvveDexR.id.banner_content).text = banner.content

            // Inside a banner the icon is optional. A present icon is shown with its resolved
            // drawable, and a null icon hides the image.
            containerDailySpending.findViewById<ImageView>(EvveDexR.id.evvedex_view_icon_daily_limit).apply {
                banner.icon?.let {
                    show()
                    setImageResource(it.getImageRes())
                } ?: hide()
            }
        } ?: containerDailySpending.hide()

        // A tap anywhere on the card uses the widget's action and is ignored when that action is
        // null.
        widgetView.setOnClickListener {
            widget.action?.let { navigationAction ->
                viewModel.onNavigationActionClicked(
                    navigationAction = navigationAction,
                    accessPoint = AccessPoint.HOME
                )
            }
        }

        return widgetView
    }

    /**
     * Fills an image banner whose height follows the widget's aspect ratio.
     */
    private fun createBannerView(
        container: LinearLayout,
        widget: EvveDexBannerWidget
    ): View {
        val widgetView = layoutInflater.inflate(EvveDexR.layout.evvedex_banner, container, false)
        val bannerContainer = widgetView.findViewById<ConstraintLayout>(EvveDexR.id.banner_container)

        // The inflated layout params are replaced in code so the banner spans the full width with
        // 16dp top, right and left margins.
        val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        lp.topMargin = bannerContainer.dpToPixels(16f).toInt()
        lp.rightMargin = bannerContainer.dpToPixels(16f).toInt()
        lp.leftMargin = bannerContainer.dpToPixels(16f).toInt()
        bannerContainer.layoutParams = lp

        val bannerImageView = widgetView.findViewById<RemoteImageView>(EvveDexR.id.evvedex_view_banner_image)
        // The drawable is cleared before the remote image is requested, so no earlier image shows
        // while it loads.
        bannerImageView.setImageDrawable(null)
        bannerImageView.contentDescription = widget.accessibilityLabel

        with(bannerImageView) {
            loadRemote(widget.imageUrlString)
        }

        // The image's dimension ratio follows the widget's aspect ratio
        val percentage = 100f / (widget.aspectRatio * 100f)

        // The ratio is applied by cloning the container's constraints, changing only the image's
        // ratio and applying them back. The percentage reduces to 1 / aspectRatio, so an
        // aspectRatio of 0.5 gives 100 / 50 = 2.0, which is passed as the string "2.0".
        val bspHomeCards = ConstraintSet()
        bspHomeCards.clone(bannerContainer)
        bspHomeCards.setDimensionRatio(bannerImageView.id, percentage.toString())
        bspHomeCards.applyTo(bannerContainer)

        // Taps go to the banner container and use the widget's action; a null action is ignored.
        bannerContainer.setOnClickListener {
            widget.action?.let { navigationAction ->
                viewModel.onNavigationActionClicked(
                    navigationAction = navigationAction,
                    accessPoint = AccessPoint.HOME
                )
            }
        }

        return widgetView
    }

    /**
     * Builds the horizontal shortcut carousel. It returns null when the widget has no functions,
     * and renderHome then adds nothing for this widget.
     */
    private fun createFunctionsView(
        container: LinearLayout,
        widget: EvveDexFunctionWidget
    ): View? {
        val items = widget.functions
        if (items.isNullOrEmpty()) {
            return null
        }

        val widgetView = layoutInflater.inflate(EvveDexR.layout.evvedex_functions_list, container, false)
        val carouselLayout = widgetView.findViewById<ConstraintLayout>(EvveDexR.id.evvedex_view_list_container)
        carouselLayout.apply {
            widget.functions.also { items ->
                findViewById<RecyclerView>(EvveDexR.id.evvedex_view_list_container_recycler_view).apply {
                    addItemDecoration(EvveDexFunctionAdapter.ItemSpacingDecoration())
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    // When a function is tapped, its title is logged and then its action is
                    // navigated, but only if the action is not null. Items without an action do
                    // nothing.
                    adapter = EvveDexFunctionAdapter(
                        items = items,
                        callback = {
                            val navigationAction = it.action
                            if (navigationAction != null) {
                                viewModel.logFunctionCall(it.title)
                                viewModel.onNavigationActionClicked(
                                    navigationAction = navigationAction,
                                    accessPoint = AccessPoint.HOME
                                )
                            }
                        }
                    )
                    // Nested scrolling stays enabled on this horizontal list.
                    isNestedScrollingEnabled = true
                }
            }
        }

        return widgetView
    }

    /**
     * Builds the nearby-restaurants list; its orientation and end margin depend on how many
     * restaurants there are.
     */
    private fun createNearbyRestaurantsView(
        container: LinearLayout,
        widget: EvveDexNearbyRestaurantsWidget
    ): View {
        val widgetView =
            layoutInflater.inflate(EvveDexR.layout.evvedex_list_restaurants_nearby, container, false)

        val carouselLayout =
            widgetView.findViewById<ConstraintLayout>(EvveDexR.id.evvedex_view_list_container)

        // The restaurant count sets the layout. Two items give a vertical list and keep the
        // margin, three give a horizontal list and keep the margin, and five give a horizontal
        // list with the end margin set to 0.
        val recyclerView = carouselLayout.findViewById<RecyclerView>(EvveDexR.id.evvedex_view_list_container_recycler_view)

        widget.restaurants.also { items ->
            if (items.size >= 4) {
                (recyclerView.layoutParams as ConstraintLayout.LayoutParams).marginEnd = 0
            }

            // Up to two restaurants are stacked vertically, more scroll horizontally
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context,
                if (items.size <= 2) {
                    LinearLayoutManager.VERTICAL
                } else {
                    LinearLayoutManager.HORIZONTAL
                },
                false
            )

            // Tapping a restaurant opens the restaurant sheet through the view model, passing the
            // item and its position.
            recyclerView.adapter = NearbyRestaurantAdapter(items) { item, currentPosition ->
                viewModel.showNearbyRestaurantSheet(item, currentPosition)
            }
        }
        recyclerView.isNestedScrollingEnabled = true

        return widgetView
    }

    /**
     * Builds the recent-activity section with a title, a see-all link, and either an empty state
     * or the list of items.
     */
    private fun createActivitiesView(
        container: LinearLayout,
        widget: EvveDexActivitiesWidget
    ): View {
        val widgetView =
            layoutInflater.inflate(EvveDexR.layout.evvedex_home_activities_list, container, false)
        widgetView.findViewById<ConstraintLayout>(EvveDexR.id.evvedex_home_activities_list_layout).apply {

            // The inflated params are replaced so the section spans the full width with a 16dp top
            // margin.
            val marginInPixels = dpToPixels(16f).toInt()
            val lp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            lp.topMargin = marginInPixels

            layoutParams = lp
        }

        val title = widgetView.findViewById<TextView>(EvveDexR.id.title)
        title.text = widget.title

        val seeAllButton = widgetView.findViewById<TextView>(EvveDexR.id.evvedex_home_activities_all_button)
        seeAllButton.apply {
            text = widget.caption.text
            // The see-all tap uses the caption's action and is ignored when that action is null.
            setOnClickListener {
                widget.caption.action?.let { navigationAction ->
                    viewModel.onNavigationActionClicked(
                        navigationAction = navigationAction,
                        accessPoint = AccessPoint.HOME
                    )
                }
            }
        }

        widget.activities.also { activities ->
            if (activities.isEmpty()) {
                // The empty-state view and the item list are always toggled together, so exactly
                // one of them is visible.
                widgetView.findViewById<LinearLayout>(EvveDexR.id.empty_state).show()
                widgetView.findViewById<View>(EvveDexR.id.transactions_itens).hide()
            } else {
                widgetView.findViewById<LinearLayout>(EvveDexR.id.empty_state).hide()
                widgetView.findViewById<View>(EvveDexR.id.transactions_itens).show()

                val recyclerView = widgetView.findViewById<RecyclerView>(EvveDexR.id.evvedex_view_list_container_recycler_view)
                // Row taps go straight to the view model's openPaymentDetails.
                recyclerView.adapter = HomeActivityAdapter(
                    items = activities,
                    onItemClick = viewModel::openPaymentDetails
                )
                // Nested scrolling is off, so the outer NestedScrollView scrolls these rows along
                // with the rest of the page.
                recyclerView.isNestedScrollingEnabled = false
            }
        }

        return widgetView
    }

    /**
     * Fills the rewards card with its titles, a progress bar toward the first goal, a help line
     * and a redemption caption. A tap anywhere on the card navigates with the caption's action.
     */
    private fun createPointsProgressView(container: LinearLayout, widget: EvveDexPointsProgressWidget)
            : View {
        val widgetView = layoutInflater.inflate(EvveDexR.layout.evvedex_points_progress_card, container, false)
        widgetView.setOnClickListener {
            widget.caption.action?.let { action ->
                viewModel.onNavigationActionClicked(
                    navigationAction = action,
                    accessPoint = AccessPoint.HOME
                )
            }
        }

        widgetView.findViewById<TextView>(EvveDexR.id.rewards_title).text =
            widget.title

        widgetView.findViewById<TextView>(EvveDexR.id.rewards_subtitle).text =
            widget.subtitle

        // The points text is parsed as HTML in legacy mode, so markup in it shows as styled text
        // and not as raw tags.
        widgetView.findViewById<TextView>(EvveDexR.id.view_points_progress_card_progress_text)
            .text = HtmlCompat.fromHtml(widget.progress.currentPoints.text, HtmlCompat.FROM_HTML_MODE_LEGACY)

        widgetView.findViewById<EvveDexProgressView>(EvveDexR.id.view_points_progress_card_progress_view).apply {
            // The progress view is configured through a builder. Progress runs from initialValue
            // to the first goal's value, with the current points as the position, and bindProgress
            // is called after the progress block has set every value.
            setup {
                progress {
                    initialGoalValue = widget.progress.initialValue
                    targetGoalValue = widget.firstGoal.value
                    currentValue = widget.progress.currentPoints.value
                    progressColor = widget.progress.color
                    initialValue = widget.progress.initialValue
                    targetValue = widget.firstGoal.value

                    currentGoalImage {
                        url = widget.firstGoal.icon
                        placeholder = resources.getDrawable(EvveDexR.drawable.evvedex_ic_gift_template)
                    }

                    currentGoalDetails {
                        rewardColor = widget.firstGoal.reward?.color
                        // When the goal has no reward, the color and text stay null and the
                        // opacity falls back to 0.0.
                        rewardOpacity = widget.firstGoal.reward?.opacity ?: 0.0
                        rewardText = widget.firstGoal.reward?.text
                    }
                }
                bindProgress()
            }
        }

        // The help icon shows the gift template drawable as its placeholder.
        widgetView.findViewById<RemoteImageView>(EvveDexR.id.view_points_progress_help_icon)
            .loadRemote(
                url = widget.progressInfo.icon,
                placeholder = widgetView.resources.getDrawable(EvveDexR.drawable.evvedex_ic_gift_template)
            )
        widgetView.findViewById<TextView>(EvveDexR.id.rewards_next_goal_text).text =
            HtmlCompat.fromHtml(widget.progressInfo.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The newer accessibility text is used when present; otherwise the older one is used.
        widgetView.findViewById<View>(EvveDexR.id.rewards_next_goal_background).contentDescription = widget.progressInfo.newAccessibilityText ?: widget.progressInfo.accessibilityText

        widgetView.findViewById<TextView>(EvveDexR.id.view_points_progress_card_redemption_text).text =
            widget.caption.text

        return widgetView
    }

    /**
     * Maps a widget id to its builder. A null widget gives a null id and falls to the else branch,
     * as unknown ids do, and both return null. Each cast assumes the id matches the subtype, and a
     * mismatch throws ClassCastException.
     */
    private fun createWidgetView(
        container: LinearLayout,
        widget: Widget?
    ): View? {
        return when (widget?.id) {
            Identifier.BALANCE.id -> createBalanceView(container, widget as EvveDexBalanceWidget)
            Identifier.BALANCE_QR.id -> createBalanceQrView(container, widget as EvveDexBalanceQrWidget)
            Identifier.BALANCE_MULTI_ACTION.id -> createBalanceMultiActionView(container, widget as EvveDexBalanceMultiActionWidget)
            Identifier.ACTIVITIES.id -> createActivitiesView(container, widget as EvveDexActivitiesWidget)
            Identifier.BANNER.id -> createBannerView(container, widget as EvveDexBannerWidget)
            Identifier.FUNCTIONS.id -> createFunctionsView(container, widget as EvveDexFunctionWidget)
            Identifier.POINTS_PROGRESS.id -> createPointsProgressView(container, widget as EvveDexPointsProgressWidget)
            Identifier.NEARBY_RESTAURANTS.id -> createNearbyRestaurantsView(container, widget as EvveDexNearbyRestaurantsWidget)
            else -> null
        }
    }

    /**
     * A null or empty widget list is handled like a loading error. Otherwise the cards are
     * rebuilt, and widgets whose builder returns null are skipped. Then loading and error are
     * hidden, the container is shown, and a screen reader hears that results loaded.
     */
    private fun renderHome(model: EvveDexHomeModel) {
        if (model.widgets.isNullOrEmpty()) {
            showLoadingError()
            return
        }

        widgetContainer?.apply {
            // Old cards are removed first, so a refresh replaces the page instead of adding a
            // second copy under the first.
            removeAllViews()
            model.widgets.forEach { widget ->
                val widgetView = createWidgetView(this, widget)
                if (widgetView != null) {
                    addView(widgetView)
                }
            }

            loadingContainer?.hide()
            hideError()
            show()
            if (context.isAccessibilityEnabled()) {
                announceForAccessibility(getString(EvveDexR.string.evvedex_announce_results_loaded))
            }
        }
    }

    /**
     * Shows the error container and announces the error message. It then hides both the loading
     * area and the widgets, leaving only the error visible.
     */
    private fun showLoadingError() {
        showErrorContainer()

        val errorMessage = getString(EvveDexR.string.mp_accessibility_loading_error)
        announceError(errorMessage)
        loadingContainer?.hide()
        widgetContainer?.hide()
    }

    /**
     * Shows the spinner and announces it only when accessibility is enabled, then hides the error
     * and the widgets.
     */
    private fun showLoading() {
        loadingContainer?.apply {
            show()
            if (context.isAccessibilityEnabled()) {
                announceForAccessibility(getString(EvveDexR.string.text_loading))
            }
        }
        hideError()
        widgetContainer?.hide()
    }

    /**
     * Looks up the four containers in the inflated view. If view is null, all four stay null and
     * later calls on them do nothing.
     */
    override fun findViews() {
        view?.apply {
            scrollView = findViewById(EvveDexR.id.evvedex_fragment_home_scroll)
            widgetContainer = findViewById(EvveDexR.id.evvedex_container_home)
            loadingContainer = findViewById(EvveDexR.id.evvedex_loading_container)
            loginContainer = findViewById(EvveDexR.id.evvedex_container_login)
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     * States that are not listed fall into the empty else branch and are ignored.
     */
    override fun observeChangesInViewModel() {
        viewModel.homeState.observe(viewLifecycleOwner, Observer { homeState ->
            when (homeState) {
                is HomeState.Content -> {
                    renderHome(homeState.data)
                }
                is HomeState.Error -> {
                    showLoadingError()
                }
                is HomeState.Loading -> {
                    showLoading()
                }
                else -> {}
            }
        })

        viewModel.uiEvents.observe(viewLifecycleOwner, Observer { uiEvent ->
            when(uiEvent){
                is HomeState.Unlocked -> {
                    scrollView?.show()
                    loginContainer?.hide()
                    context?.let { context ->
                        toolbar?.setBackgroundColor(ContextCompat.getColor(context, EvveDexR.color.movilepaysdk_backgroundGray))
                    }
                }

                is HomeState.Locked -> {
                    scrollView?.hide()
                    loginContainer?.show()
                    context?.let { context ->
                        toolbar?.setBackgroundColor(ContextCompat.getColor(context, EvveDexR.color.movilepaysdk_backgroundGray))
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * The toolbar color is applied again on every resume and is skipped while there is no context.
     */
    override fun onResume() {
        super.onResume()
        context?.let { context ->
            toolbar?.setBackgroundColor(ContextCompat.getColor(context, EvveDexR.color.movilepaysdk_backgroundGray))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside doIfNotVisited, observation starts first. Then an external navigation action from
        // the arguments takes priority, and without one the wallet opens for accessPoint when it
        // is set.
        doIfNotVisited {
            viewModel.startObserving()
            val parcelable = arguments?.getParcelable<NavigationAction>(EXTRA_NAVIGATE_EXTERNAL)
            if (parcelable != null) {
                viewModel.navigator.navigate(parcelable, AccessPoint.HOME)
            } else {
                accessPoint?.let { viewModel.openWallet(it) }
            }
        }
    }

    override fun setupViews() {
        setToolbarTitle(ContextHolder.get().getString(EvveDexR.string.mp_wallet_title))
        // The back button invokes the login callback if one is set in EvveDexConfig.
        setToolbarBackBehavior {
            EvveDexConfig.onLoginRequested?.invoke()
        }

        setAccessibilityFocusOnBackButton()

        // Try again refreshes only while the fragment is attached to an activity.
        setErrorTryAgainBehaviour {
            activity?.let {
                viewModel.refresh()
            }
        }

        // The login button sends the OPEN_LOGIN action, using accessPoint or HOME when accessPoint
        // is null.
        loginContainer?.findViewById<TextView>(EvveDexR.id.evvedex_btn_open_login)?.apply {
            setOnClickListener {
                viewModel.navigator.navigate(EvveDexOpenLoginAction(NavigationActions.OPEN_LOGIN.id), accessPoint ?: AccessPoint.HOME)
            }
        }
    }

    /**
     * Layout inflated for this fragment; it holds every container that findViews looks up.
     */
    override val layoutResId: Int
        get() = EvveDexR.layout.evvedex_fragment_home

    public companion object {

        private const val EXTRA_NAVIGATE_EXTERNAL = "EXTRA_NAVIGATE_EXTERNAL"

        /**
         * Stores the access point as a serializable, the visited flag, and the optional navigation
         * action as a parcelable that may be null. onViewCreated reads EXTRA_NAVIGATE_EXTERNAL
         * back.
         */
        public fun newInstance(
            accessPoint: AccessPoint,
            visited: Boolean = false,
            navigationAction: NavigationAction? = null
        ): EvveDexHomeFragment {
            return EvveDexHomeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_ACCESS_POINT, accessPoint)
                    putBoolean(EXTRA_VISITED, visited)
                    putParcelable(EXTRA_NAVIGATE_EXTERNAL, navigationAction)
                }
            }
        }
    }
}
