/*
 * Shows a restaurant's details screen: its description, a badge for restaurants flagged as super,
 * opening hours for each weekday and the accepted payment options. The fragment reads the
 * restaurant id, name, description and origin from its arguments and hands them to
 * RestaurantInfoViewModel. It then rebuilds every section from each RestaurantModel the view model
 * emits. Tapping the opening-hours header expands or collapses the days other than today with an
 * animated transition. On each content change and scroll, it reports to the view model which
 * sections are on screen.
 */
package br.com.miretec.restaurant.view

import android.arch.lifecycle.Observer
import android.graphics.Rect
import android.os.Bundle
import android.support.graphics.drawable.AnimatedVectorDrawableCompat
import android.support.transition.AutoTransition
import android.support.transition.Scene
import android.support.transition.TransitionManager
import android.support.v4.widget.NestedScrollView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.database.entity.restaurant.OpeningHoursDayOfWeek
import br.com.miretec.database.entity.restaurant.isTodito
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.database.model.croppedShortDescription
import br.com.miretec.database.model.fullDescription
import br.com.miretec.database.model.separateDebitCredit
import br.com.miretec.databinding.RestaurantInfoFragmentBinding
import br.com.miretec.databinding.RestaurantInfoOpeningHoursItemBinding
import br.com.miretec.databinding.RestaurantInfoPaymentGroupBinding
import br.com.miretec.databinding.RestaurantInfoPaymentItemBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.restaurant.view.viewmodel.RestaurantInfoViewModel
import br.com.miretec.toolkit.EndTransitionListener
import br.com.miretec.toolkit.addActionClickAccessibilityDelegate
import app.ui.attrs.addPaddingTop
import br.com.miretec.toolkit.changeContentDescription
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.isVisible
import br.com.miretec.toolkit.receiveFocusAccessibility
import br.com.miretec.toolkit.show
import java.text.SimpleDateFormat
import org.apache.commons.text.WordUtils

class RestaurantInfoFragment : BaseFragment() {

    /**
     * Argument keys shared by newInstance, which writes the bundle, and onCreateView and onResume,
     * which read it back.
     */
    companion object {
        private const val EXTRA_RESTAURANT_ID = "EXTRA_RESTAURANT_ID"
        private const val EXTRA_RESTAURANT_NAME = "EXTRA_RESTAURANT_NAME"
        private const val EXTRA_RESTAURANT_DESCRIPTION = "EXTRA_RESTAURANT_DESCRIPTION"
        private const val EXTRA_ORIGIN = "EXTRA_ORIGIN"

        /**
         * The origin string must be exactly the name of an Origin constant, such as "LOGO",
         * because onCreateView turns it back with Origin.valueOf. A null description is stored as
         * is and passed on to the view model in onResume.
         */
        fun newInstance(
            id: Long,
            name: String,
            description: String?,
            origin: String
        ): RestaurantInfoFragment {
            return RestaurantInfoFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_RESTAURANT_ID, id)
                    putString(EXTRA_RESTAURANT_NAME, name)
                    putString(EXTRA_RESTAURANT_DESCRIPTION, description)
                    putString(EXTRA_ORIGIN, origin)
                }
            }
        }
    }

    enum class Origin {
        LOGO, SEE_MORE, SUPER_RESTAURANT
    }

    private lateinit var binding: RestaurantInfoFragmentBinding
    /**
     * Created on first access, which is the setRestaurantId call in onCreateView, so the view
     * model exists before any observer is registered.
     */
    private val viewModel by lazy { getViewModel(RestaurantInfoViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without a parent, so nothing is attached to the container here;
        // the returned root is added by the framework.
        binding = RestaurantInfoFragmentBinding.inflate(LayoutInflater.from(container?.context))

        binding.toolbar?.let {
            // Pushes the toolbar content below the status bar height reported for the card layer.
            it.container.addPaddingTop(statusBarHeightOverCard())
            it.title.text = getString(R.string.restaurant_info_toolbar_title)
            it.subtitle.text = arguments?.getString(EXTRA_RESTAURANT_NAME)
            it.backButton.setOnClickListener { viewModel.onBackButtonPressed() }
        }

        // getLong on the safe-called arguments gives null only when the fragment has no arguments;
        // with arguments but no id key, Bundle.getLong returns 0.
        viewModel.setRestaurantId(arguments?.getLong(EXTRA_RESTAURANT_ID))

        binding.scrollContainer.setOnScrollChangeListener(NestedScrollListener())

        observeChanges()

        arguments?.let {
            // Origin.valueOf throws IllegalArgumentException for any string that is not an exact
            // constant name, so a missing or misspelled origin argument crashes view creation.
            viewModel.setOrigin(Origin.valueOf(it.getString(EXTRA_ORIGIN, "")))
        }

        return binding.root
    }

    /**
     * Observers are bound to the fragment's own lifecycle, not the view's. onCreateView can run
     * again for the same fragment, so old observers are removed first to avoid populating the view
     * twice per emission.
     */
    private fun observeChanges() {
        viewModel.action.removeObservers(this)
        viewModel.restaurant.removeObservers(this)
        viewModel.action.observe(this, Observer {
            when (it) {
                is RestaurantInfoViewModel.Action.OnBackButtonPressed ->
                    deck.goBack(this)
            }
        })

        viewModel.restaurant.observe(this, Observer {
            // Null emissions are ignored, leaving whatever was rendered before.
            it?.let { restaurant ->
                populateView(restaurant)
            }
        })
    }

    /**
     * Runs on every resume, so the view model's onEnterScreen receives the same arguments each
     * time the screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
        // Moves accessibility focus to the back button so screen readers start at the toolbar.
        binding.toolbar?.backButton?.receiveFocusAccessibility()
        val restaurantId = arguments?.getLong(EXTRA_RESTAURANT_ID)
        val restaurantName = arguments?.getString(EXTRA_RESTAURANT_NAME)
        val description = arguments?.getString(EXTRA_RESTAURANT_DESCRIPTION)
        viewModel.onEnterScreen(restaurantId, restaurantName, description)
    }

    override fun onConfigureAccessibility() {
        super.onConfigureAccessibility()
        binding.toolbar?.backButton?.changeContentDescription(R.string.content_description_back)
    }

    /**
     * Visibility is checked last, after every section has been shown or hidden, so the check sees
     * the final layout.
     */
    private fun populateView(restaurant: RestaurantModel) {
        populateRestaurantView(restaurant)
        populateOpeningHoursView(restaurant)
        populatePaymentsView(restaurant)
        verifyIfPaymentsAndOpeningHoursIsVisible()
    }

    private fun populateRestaurantView(restaurant: RestaurantModel) {
        val restaurantEntity = restaurant.restaurantEntity
        // A null, empty or whitespace-only description counts as absent, and the whole description
        // card is hidden.
        val hasDescription = !restaurantEntity.description.isNullOrBlank()
        viewModel.showingDescription(hasDescription)
        if (hasDescription) {
            binding.restaurantInfoDescription?.description?.text = restaurantEntity.description
        } else {
            binding.restaurantInfoDescription?.root?.hide()
        }
        if (restaurantEntity.isSuperRestaurant) {
            binding.restaurantInfoDescription?.superRestaurantsContainer?.show()
        } else {
            binding.restaurantInfoDescription?.superRestaurantsContainer?.hide()
        }
    }

    /**
     * removeAllViews keeps repeated emissions from stacking duplicate rows. One row is inflated
     * per OpeningHoursDayOfWeek value, in enum order.
     */
    private fun populateOpeningHoursView(restaurant: RestaurantModel) {
        val restaurantEntity = restaurant.restaurantEntity
        // Every day except today starts collapsed until the section is expanded.
        binding.restaurantInfoOpeningHours?.itemsContainer?.removeAllViews()
        val collapsedItems = mutableListOf<View>()
        OpeningHoursDayOfWeek.values().forEach { day ->
            val itemBinding = RestaurantInfoOpeningHoursItemBinding.inflate(
                layoutInflater,
                binding.restaurantInfoOpeningHours?.itemsContainer,
                false)
            itemBinding.dayOfWeek.text = getString(day.nameStringRes)

            // A day can have several entries. For example, entries for 11:00–15:00 and 18:00–23:00
            // become two formatted shifts joined by " - ". A day with no entries shows the closed
            // text.
            val openingHours = restaurant.openingHours.filter { openingHoursEntity ->
                OpeningHoursDayOfWeek.fromString(openingHoursEntity.dayOfWeek) == day
            }
            if (openingHours.isEmpty()) {
                itemBinding.openingHours.text = getString(R.string.restaurant_info_opening_hours_closed)
            } else {
                val shifts = openingHours.joinToString(separator = " - ") {
                    // Times are formatted in the restaurant's own locale and time zone, not the
                    // device's, so a stored instant renders as the restaurant's local clock time.
                    val simpleDateFormat = SimpleDateFormat("HH:mm", restaurantEntity.localization.locale)
                    simpleDateFormat.timeZone = restaurantEntity.localization.timeZone

                    val openingTime = simpleDateFormat.format(it.openingTime)
                    val closingTime = simpleDateFormat.format(it.closingTime)

                    getString(R.string.restaurant_info_opening_hours, openingTime, closingTime)
                }
                itemBinding.openingHours.text = shifts
            }
            binding.restaurantInfoOpeningHours?.itemsContainer?.addView(itemBinding.root)
            // Only today's row stays visible; the rest are collected so the header click can
            // toggle them as a group.
            if (!day.isToday) {
                collapsedItems.add(itemBinding.root)
            }
        }

        collapsedItems.forEach { it.hide() }

        binding.restaurantInfoOpeningHours?.root?.addActionClickAccessibilityDelegate(
            getString(R.string.content_description_delivery_time)
        )

        binding.restaurantInfoOpeningHours?.root?.setOnClickListener {
            // TransitionManager.go with a scene on the existing content animates the visibility
            // changes made right after it in this click handler.
            val scene = Scene(binding.content)
            val transition = AutoTransition()

            // When the animation finishes, a selected event is sent so accessibility services
            // announce the header's new state.
            transition.addListener(
                EndTransitionListener {
                    binding.restaurantInfoOpeningHours?.root?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
                }
            )

            TransitionManager.go(scene, transition)
            // The first collapsed row stands for the whole group, since all of them are always
            // shown or hidden together. If it is visible, the click collapses the group; otherwise
            // it expands it.
            if (collapsedItems[0].isVisible()) {
                binding.restaurantInfoOpeningHours?.headerArrow?.apply {
                    setImageDrawable(
                        AnimatedVectorDrawableCompat.create(
                            binding.root.context, R.drawable.ic_arrow_down_small_animated
                        )?.apply { start() }
                    )
                }
                collapsedItems.forEach { it.hide() }
                // The accessibility click description is swapped with the state, so expanded and
                // collapsed headers announce different actions.
                binding.restaurantInfoOpeningHours?.root?.addActionClickAccessibilityDelegate(
                    getString(R.string.content_description_delivery_time)
                )
            } else {
                binding.restaurantInfoOpeningHours?.headerArrow?.apply {
                    setImageDrawable(
                        AnimatedVectorDrawableCompat.create(
                            binding.root.context, R.drawable.ic_arrow_up_small
                        )?.apply { start() }
                    )
                }
                collapsedItems.forEach { it.show() }
                binding.restaurantInfoOpeningHours?.root?.addActionClickAccessibilityDelegate(
                    getString(R.string.content_description_delivery_time_expanded)
                )
            }
        }
    }

    private fun populatePaymentsView(restaurant: RestaurantModel) {
        val paymentTypes = restaurant.paymentTypes
        binding.restaurantInfoPaymentOnline?.itemsContainer?.removeAllViews()
        binding.restaurantInfoPaymentOffline?.itemsContainer?.removeAllViews()
        // Each payment type is either online or offline by isOnline, so every type lands in
        // exactly one of the two lists.
        val onlinePayments = paymentTypes.filter { it.paymentTypeEntity.isOnline }
        val offlinePaymentsPlainPay = paymentTypes.filter { !it.paymentTypeEntity.isOnline }
        if (onlinePayments.isNotEmpty()) {
            // Options from all online types are flattened into a single list of rows, with no
            // per-type heading.
            onlinePayments.flatMap { it.paymentOptionsEntities }
                .forEach {
                    val itemBinding = RestaurantInfoPaymentItemBinding.inflate(
                        layoutInflater,
                        binding.restaurantInfoPaymentOnline?.itemsContainer,
                        false)
                    itemBinding.name.text =
                        if (it.isTodito) {
                            getString(R.string.checkout_payment_todito_cash_item)
                        } else {
                            // capitalizeFully lowercases the rest of each word, so "VISA ELECTRON"
                            // becomes "Visa Electron".
                            WordUtils.capitalizeFully(it.po_description)
                        }
                    imageLoader.withImage(itemBinding.card).loadPaymentIconWithCode(it.po_code)
                    binding.restaurantInfoPaymentOnline?.itemsContainer?.addView(itemBinding.root)
                }
        } else {
            binding.restaurantInfoPaymentOnline?.root?.hide()
        }

        if (offlinePaymentsPlainPay.isNotEmpty()) {
            // Options of non-group offline types are added first as plain rows, so they always
            // come before the grouped sections in the container.
            offlinePaymentsPlainPay.filter { !it.paymentTypeEntity.isGroupType }.flatMap {
                it.paymentOptionsEntities
            }.forEach {
                val itemBinding = RestaurantInfoPaymentItemBinding.inflate(
                    layoutInflater,
                    binding.restaurantInfoPaymentOffline?.itemsContainer,
                    false)
                imageLoader.withImage(itemBinding.card).loadPaymentIconWithCode(it.po_code)
                itemBinding.name.text = WordUtils.capitalizeFully(it.po_description)
                binding.restaurantInfoPaymentOffline?.itemsContainer?.addView(itemBinding.root)
            }

            val offlinePaymentsGroups = offlinePaymentsPlainPay.filter { it.paymentTypeEntity.isGroupType }

            // Group types are reversed before separateDebitCredit runs. Each resulting entry
            // becomes a titled group with its own nested option rows.
            offlinePaymentsGroups.reversed().separateDebitCredit().forEach {
                val itemBinding = RestaurantInfoPaymentGroupBinding.inflate(
                    layoutInflater,
                    binding.restaurantInfoPaymentOffline?.itemsContainer,
                    false)
                itemBinding.title.text = it.fullDescription()
                it.paymentOptionsEntities.forEach {
                    val itemPaymentBinding = RestaurantInfoPaymentItemBinding.inflate(
                        layoutInflater,
                        itemBinding.itemsContainer,
                        false)
                    // Unlike the plain rows, capitalize only uppercases the first letter of each
                    // word and keeps the rest, so "mASTER card" becomes "MASTER Card".
                    itemPaymentBinding.name.text = WordUtils.capitalize(it.croppedShortDescription())
                    imageLoader.withImage(itemPaymentBinding.card).loadPaymentIconWithCode(it.po_code)
                    itemBinding.itemsContainer.addView(itemPaymentBinding.root)
                }
                binding.restaurantInfoPaymentOffline?.itemsContainer?.addView(itemBinding.root)
            }
        } else {
            // The offline section is hidden only when there are no offline types at all. Groups
            // whose option lists are empty still produce a titled group.
            binding.restaurantInfoPaymentOffline?.root?.hide()
        }
    }

    /**
     * The scroll container's hit rectangle is taken in its parent's coordinates before posting.
     * The checks run in a posted block so they see the layout after the current changes.
     */
    private fun verifyIfPaymentsAndOpeningHoursIsVisible() {
        val scrollViewVisibleRect = Rect()
        binding.scrollContainer.getHitRect(scrollViewVisibleRect)
        binding.root.post {
            // getLocalVisibleRect returns true when any part of the view is on screen, and it
            // writes that visible part into the same Rect. Either payment section being visible
            // counts as payments being shown.
            if (binding.restaurantInfoPaymentOffline?.root?.getLocalVisibleRect(scrollViewVisibleRect) == true ||
                binding.restaurantInfoPaymentOnline?.root?.getLocalVisibleRect(scrollViewVisibleRect) == true
            ) {
                viewModel.showingPayments()
            }

            if (binding.restaurantInfoOpeningHours?.root?.getLocalVisibleRect(scrollViewVisibleRect) == true) {
                viewModel.showingOpeningHour()
            }
        }
    }

    /**
     * Shows the toolbar divider once the content scrolls away from the top and hides it at scrollY
     * 0. Each scroll also re-runs the section visibility check.
     */
    private inner class NestedScrollListener : NestedScrollView.OnScrollChangeListener {
        override fun onScrollChange(
            v: NestedScrollView?,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            binding.toolbar?.apply {
                if (scrollY > 0) {
                    // The visibility guards start a delayed transition only when the divider
                    // actually changes, not on every scroll event.
                    if (divider.isVisible().not()) {
                        TransitionManager.beginDelayedTransition(container)
                        divider.show()
                    }
                } else {
                    if (divider.isVisible()) {
                        TransitionManager.beginDelayedTransition(container)
                        divider.hide()
                    }
                }
            }

            verifyIfPaymentsAndOpeningHoursIsVisible()
        }
    }
}
