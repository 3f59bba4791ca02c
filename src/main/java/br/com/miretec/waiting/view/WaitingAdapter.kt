/*
 * Drives a sectioned RecyclerView for a waiting screen: each order gets a header and a timeline of
 * status rows, followed by pending-evaluation and news sections. setData rebuilds the displayed
 * section list and reuses any status section already received through updateStatus for the same
 * order number. updateStatus stores fresh status sections and swaps them into the current list.
 * Header and item view types are enum ordinals, and stable ids are decimal strings parsed to Long.
 * Status rows share mapsInitialized with the listener so that each order's tracking map is
 * initialized once and released when the row leaves the window or the order ends.
 */
package br.com.miretec.waiting.view

import android.os.Build
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v4.view.animation.LinearOutSlowInInterpolator
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation
import android.widget.TextView

import br.com.miretec.R
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.core.image.ServerImage
import br.com.miretec.core.model.News
import br.com.miretec.database.entity.order.OrderStatusEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.OrderModel
import br.com.miretec.databinding.WaitingEvaluateOrderBinding
import br.com.miretec.databinding.WaitingNewsListItemBinding
import br.com.miretec.databinding.WaitingOrderStatusRowBinding
import br.com.miretec.databinding.WaitingOrderViewBinding
import app.date.addMinutes
import br.com.miretec.toolkit.adapter.BaseSectionedRecyclerAdapter
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.differenceInDays
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.resources
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.today
import br.com.miretec.toolkit.toCalendar
import br.com.miretec.toolkit.withTimeZone
import br.com.miretec.waiting.data.Code
import br.com.miretec.waiting.data.WaitingContent
import br.com.miretec.waiting.data.WaitingSection

import com.google.android.gms.maps.MapView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.abs

class WaitingAdapter(
    private val listener: Listener,
    private val list: RecyclerView,
    private val imageLoader: ImageLoaderUseCases,
    private val orderSchedulingInterval: Int,
    private val isExtraDeliveryTimeEnabled: Boolean = false
) : BaseSectionedRecyclerAdapter<WaitingAdapter.ViewHolder>() {

    /**
     * Sections currently displayed, as rebuilt by setData or updateStatus; the section indices
     * used for binding, ids and news pages all refer to this list.
     */
    private val sections = mutableListOf<WaitingSection>()
    /**
     * Latest sections passed to updateStatus; setData prefers one of these over an incoming status
     * section with the same order number, casting each element to WaitingSection.Status during the
     * lookup.
     */
    private val sectionsWithStatus = mutableListOf<WaitingSection>()
    /**
     * Action URLs whose onShowNews was already reported; the shown code only adds to this list, so
     * each URL is reported at most once per adapter instance.
     */
    private val newsAlreadyBound = mutableListOf<String>()
    /**
     * Order number to whether the listener was asked to initialize its map; bindMap sets it to
     * true and removeOrderStatusMapIfNeeded removes the entry, so a later bind can initialize the
     * map again.
     */
    private val mapsInitialized = mutableMapOf<Long, Boolean>()

    private lateinit var restaurantEntity: RestaurantEntity

    /**
     * Root view of the header bound for section 0; it keeps pointing at the last such header until
     * another one binds.
     */
    var firstSectionContainerView: View? = null
    /**
     * Restaurant name view of section 0's header, assigned together with
     * firstSectionContainerView.
     */
    var restaurantTitleView: TextView? = null

    /** Gates the holders' attach/detach callbacks; enabled in [initBeforeRegisterObservers]. */
    private var shouldFireAttachEvents: Boolean = false

    override fun getSectionCount() = sections.size

    /**
     * Number of rows under a section, not counting its header.
     */
    override fun getCountForSection(section: Int) = sections[section].items.size

    /**
     * RecyclerView.Adapter throws if setHasStableIds is called once observers exist, so it must
     * run here; enabling attach events at the same point keeps holder callbacks off until then.
     */
    override fun initBeforeRegisterObservers() {
        shouldFireAttachEvents = true
        setHasStableIds(true)
    }

    /**
     * Only status sections have a real header; every other section gets NO_HEADER, whose holder
     * wraps an empty View.
     */
    override fun getHeaderViewType(section: Int): Int = when (sections[section]) {
        is WaitingSection.Status -> HeaderViewType.ORDER_STATUS.ordinal
        else -> HeaderViewType.NO_HEADER.ordinal
    }

    /**
     * The returned ordinal is mapped back with ItemViewType.values() in onCreateItemViewHolder, so
     * both sides stay consistent as long as they use the same enum.
     */
    override fun getItemViewType(section: Int, position: Int): Int = when (sections[section].items[position]) {
        is WaitingContent.OrderStatus -> ItemViewType.STATUS.ordinal
        is WaitingContent.PendingEvaluationOrder -> ItemViewType.PENDING_EVALUATION.ordinal
        is WaitingContent.News -> ItemViewType.NEWS.ordinal
    }

    /**
     * headerViewType is an ordinal produced by getHeaderViewType; an int outside the enum range
     * would throw ArrayIndexOutOfBoundsException.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerViewType: Int): ViewHolder = when (HeaderViewType.values()[headerViewType]) {
        HeaderViewType.ORDER_STATUS -> {
            val binding = WaitingOrderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            OrderStatusHeaderViewHolder(binding)
        }
        // The base ViewHolder's hooks are no-ops, so binding this empty header does nothing.
        HeaderViewType.NO_HEADER -> ViewHolder(View(parent.context))
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemViewType: Int): ViewHolder = when (ItemViewType.values()[itemViewType]) {
        ItemViewType.STATUS -> {
            val binding = WaitingOrderStatusRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            OrderStatusItemViewHolder(binding)
        }
        ItemViewType.PENDING_EVALUATION -> {
            val binding = WaitingEvaluateOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PendingEvaluationItemViewHolder(binding)
        }
        ItemViewType.NEWS -> {
            val binding = WaitingNewsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NewsItemViewHolder(binding)
        }
    }

    /**
     * Status rows use onAttached to bring their tracking map back when they scroll into view
     * again.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (shouldFireAttachEvents) {
            holder.onAttached()
        }
    }

    /**
     * Detaching lets a map row ask the listener to destroy its map once the row leaves the window.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        if (shouldFireAttachEvents) {
            holder.onDetached()
        }
    }

    /**
     * Only status sections bind a header, and section 0 passes true so that its header is exposed
     * through firstSectionContainerView and restaurantTitleView.
     */
    override fun onBindHeaderViewHolder(viewHolder: ViewHolder, section: Int) {
        val waitingSection = sections[section]
        if (waitingSection is WaitingSection.Status) {
            viewHolder.bindSection(waitingSection.orderModel, section == 0)
        }
    }

    // Stable ids: a kind prefix followed by the order number or the news hash
    override fun getHeaderId(section: Int) = when (val waitingSection = sections[section]) {
        is WaitingSection.PendingEvaluation -> 1L
        is WaitingSection.Status -> "3${waitingSection.orderModel.orderEntity.o_number}".toLong()
        is WaitingSection.News -> "4${abs(waitingSection.news.hashCode())}".toLong()
    }

    /**
     * Example: a status row with code ordinal 2 for order 123 gives "32123", which parses to
     * 32123; a news row in section 4 whose hash is -57 gives "4457". Every pending-evaluation row
     * shares id 11.
     */
    override fun getItemId(section: Int, position: Int) = when (val waitingContent = sections[section].items[position]) {
        is WaitingContent.PendingEvaluationOrder -> 11L
        is WaitingContent.OrderStatus -> "3${waitingContent.code.ordinal}${waitingContent.orderModel.orderEntity.o_number}".toLong()
        is WaitingContent.News -> "4$section${abs(waitingContent.news.hashCode())}".toLong()
    }

    override fun onBindItemViewHolder(viewHolder: ViewHolder, section: Int, position: Int) {
        // Rows at or before lastPresentedPosition count as reached; e.g. with
        // lastPresentedPosition 1, rows 0 and 1 are presented and row 2 is not, and
        // showStatusMessage is true only for row 1. In non-status sections all three flags are
        // false.
        val statusIsPresented = (sections[section] as? WaitingSection.Status)?.let { it.lastPresentedPosition >= position } ?: false
        val showStatusMessage = (sections[section] as? WaitingSection.Status)?.let { it.lastPresentedPosition == position } ?: false
        val isScheduled = (sections[section] as? WaitingSection.Status)?.orderModel?.orderEntity?.scheduled ?: false
        // The last-in-section and last-section flags let status rows swap their connecting line
        // for a divider and let news rows hide the final divider.
        viewHolder.bindItem(
            sections[section].items[position],
            statusIsPresented,
            showStatusMessage,
            position == getCountForSection(section) - 1,
            section == getSectionCount() - 1,
            isScheduled
        )
    }

    /**
     * Result order is every status section first, then pending-evaluation and news sections in
     * input order; e.g. input [News A, Status 7, PendingEvaluation] with a stored Status 7'
     * becomes [Status 7', News A, PendingEvaluation].
     */
    fun setData(sections: List<WaitingSection>, animate: Boolean) {
        val oldSections = mutableListOf<WaitingSection>()
        // Each incoming status section is replaced by the stored updateStatus section with the
        // same o_number, if one exists.
        sections
            .filterIsInstance<WaitingSection.Status>()
            .forEach { newSection -> sectionsWithStatus.firstOrNull { (it as WaitingSection.Status).orderModel.orderEntity.o_number == newSection.orderModel.orderEntity.o_number }?.let { oldSections.add(it) } ?: oldSections.add(newSection) }

        // Pending-evaluation and news sections are copied unchanged, after all status sections.
        sections
            .filter { it is WaitingSection.PendingEvaluation || it is WaitingSection.News }
            .forEach {
                oldSections.add(it)
            }

        // The parameter shadows the field, so this. is needed here, while the lines above read the
        // argument.
        this.sections.clear()
        this.sections.addAll(oldSections)
        // The layout animation is set before notifyDataSetChanged so that the rebuilt rows run it
        // on their next layout.
        if (animate) setUpListAnimation()
        notifyDataSetChanged()
    }

    private fun setUpListAnimation() {
        // Each child fades from alpha 0 to 1 while sliding up from a quarter of the parent's
        // height below its place, over 400 ms.
        val animationSet = AnimationSet(true).apply {
            duration = 400
            interpolator = LinearOutSlowInInterpolator()

            addAnimation(AlphaAnimation(0f, 1f))
            addAnimation(
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_PARENT,
                    0.25f,
                    Animation.RELATIVE_TO_SELF,
                    0f
                )
            )
        }

        // A delay of 0.15 starts each child 15% of the 400 ms duration (60 ms) after the previous
        // one.
        list.layoutAnimation = LayoutAnimationController(animationSet, 0.15f)
    }

    /**
     * Status sections for orders not currently displayed are kept only for a later setData and are
     * not added here. When touch exploration is enabled, no notify is issued, so visible rows keep
     * their old content until they are rebound.
     */
    fun updateStatus(sectionsWithStatus: List<WaitingSection>, isAccessibilityTouchExplorationEnabled: Boolean) {
        this.sectionsWithStatus.clear()
        this.sectionsWithStatus.addAll(sectionsWithStatus)

        val oldSections = mutableListOf<WaitingSection>()
        // Each displayed status section is swapped for the incoming one with the same order
        // number, and the status-first ordering from setData is kept.
        sections.filterIsInstance<WaitingSection.Status>().forEach { oldSection ->
            sectionsWithStatus.firstOrNull { (it as WaitingSection.Status).orderModel.orderEntity.o_number == oldSection.orderModel.orderEntity.o_number }?.let { oldSections.add(it) }
                ?: oldSections.add(oldSection)
        }
        sections.filter { it is WaitingSection.PendingEvaluation || it is WaitingSection.News }.forEach {
            oldSections.add(it)
        }
        sections.clear()
        sections.addAll(oldSections)
        if (!isAccessibilityTouchExplorationEnabled) {
            notifyDataSetChanged()
        }
    }

    /**
     * The position argument of both news callbacks is the page index computed in
     * NewsItemViewHolder, not an adapter position.
     */
    interface Listener {
        fun onShowNews(news: News, position: Int)
        fun onNewsDetailsClick(news: News, position: Int)
        fun onHelpClick()
        fun onMimeRaClick(orderModel: OrderModel)
        fun onOrderDetailsClick(orderNumber: Long)
        fun onOrderTrackingMapClick(orderNumber: Long)
        fun onPendingEvaluationOrderClick(orderNumber: Long)
        /**
         * Called at most once per order number until onDestroyMapForOrder is called for that
         * order, as tracked in mapsInitialized.
         */
        fun onInitializeMapForOrder(orderNumber: Long, mapView: MapView)
        fun onDestroyMapForOrder(orderNumber: Long)
    }

    enum class HeaderViewType {
        ORDER_STATUS,
        NO_HEADER
    }

    enum class ItemViewType {
        STATUS,
        PENDING_EVALUATION,
        NEWS
    }

    /**
     * Base holder with no-op hooks, so the adapter can call bind, attach and detach on any holder,
     * including the empty header.
     */
    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun bindSection(orderModel: OrderModel, isFirstSection: Boolean) {}
        open fun bindItem(
            waitingContent: WaitingContent,
            statusIsPresented: Boolean,
            showStatusMessage: Boolean,
            lastItemInSection: Boolean,
            isLastSection: Boolean,
            isScheduled: Boolean
        ) {}

        open fun onAttached() {}

        open fun onDetached() {}
    }

    /**
     * Inner so it can set the adapter's first-section views and read listener,
     * orderSchedulingInterval and isExtraDeliveryTimeEnabled.
     */
    inner class OrderStatusHeaderViewHolder(val binding: WaitingOrderViewBinding) : ViewHolder(binding.root) {
        override fun bindSection(orderModel: OrderModel, isFirstSection: Boolean) {
            // Setting a background in both branches also resets a recycled holder that previously
            // showed the first section.
            if (isFirstSection) {
                restaurantTitleView = binding.restaurantName
                firstSectionContainerView = binding.root
                binding.root.setBackgroundResource(R.drawable.restaurant_details_background)
            } else {
                binding.root.setBackgroundResource(R.color.white)
            }

            binding.header.contentDescription = binding.context.getString(R.string.content_description_restaurant_delivery_time, orderModel.orderEntity.getDeliveryTimeWithRange())
            binding.restaurantName.text = orderModel.restaurantEntity.name

            val deliveryDate: Date? = orderModel.orderEntity.deliveryDate
            val orderTimeZone = orderModel.restaurantEntity.localization.timeZone
            // Scheduled orders show a day label and a time window; other orders show the delivery
            // time range.
            if (orderModel.orderEntity.scheduled) {
                val deliveryCalendar = deliveryDate?.toCalendar(orderTimeZone)
                val differenceInDays = deliveryCalendar?.differenceInDays(today(orderTimeZone))

                // The day difference is taken in the restaurant's time zone: 0 gives the today
                // string, 1 gives tomorrow, and anything else, including a null difference, gives
                // dd/MM/yyyy in the restaurant locale.
                val expectedDeliveryDate = when (differenceInDays) {
                    0 -> resources.getString(R.string.today)
                    1 -> resources.getString(R.string.tomorrow)
                    else -> SimpleDateFormat("dd/MM/yyyy", orderModel.restaurantEntity.localization.locale).apply { timeZone = orderTimeZone }.format(deliveryDate)
                }

                // addMinutes changes the calendar itself, so the window end is shifted while its
                // start still formats deliveryDate; e.g. delivery at 19:00 with an interval of 30
                // shows 19:00 and 19:30.
                deliveryCalendar?.addMinutes(orderSchedulingInterval)
                val timeFormat = SimpleDateFormat("HH:mm", orderModel.restaurantEntity.localization.locale).withTimeZone(orderTimeZone)
                binding.estimatedDeliveryTime.text = resources.getString(
                    R.string.order_status_expected_delivery_date,
                    expectedDeliveryDate,
                    timeFormat.format(deliveryDate),
                    timeFormat.format(deliveryCalendar?.time)
                )
                binding.label.text = resources.getString(R.string.estimated_scheduling_time)
            } else {
                // Passes the adapter's isExtraDeliveryTimeEnabled flag to
                // getDeliveryTimeWithRange.
                binding.estimatedDeliveryTime.text = resources.getString(
                    R.string.estimated_delivery_time_pattern,
                    orderModel.orderEntity.getDeliveryTimeWithRange(isExtraDeliveryTimeEnabled)
                )
                binding.label.text = resources.getString(R.string.estimated_delivery_time)
            }

            // Set again on every bind, so a recycled header always opens the order it currently
            // shows.
            binding.orderDetailsButton.setOnClickListener { listener.onOrderDetailsClick(orderModel.orderEntity.o_number) }
        }
    }

    inner class OrderStatusItemViewHolder(val binding: WaitingOrderStatusRowBinding) : ViewHolder(binding.root) {
        /**
         * True only when the last bind showed a map (READY, tracking supported and
         * GOING_TO_CUSTOMER present), so attach and detach manage maps only for those rows.
         */
        private var isMapViewHolder = false
        /**
         * Order number from the last bind, kept so attach and detach can act after binding.
         */
        private var orderUuid: Long? = null

        override fun onAttached() {
            if (isMapViewHolder) bindMap(orderUuid)
        }

        override fun onDetached() {
            if (isMapViewHolder) removeOrderStatusMapIfNeeded(orderUuid)
        }

        override fun bindItem(
            waitingContent: WaitingContent,
            statusIsPresented: Boolean,
            showStatusMessage: Boolean,
            lastItemInSection: Boolean,
            isLastSection: Boolean,
            isScheduled: Boolean
        ) {
            // A smart cast; the item view type routes only OrderStatus content to this holder.
            waitingContent as WaitingContent.OrderStatus

            // The section comes from the holder's own position through getSectionForPosition,
            // since bindItem does not receive a section index.
            val orderModel = (sections[getSectionForPosition(position)] as? WaitingSection.Status)?.orderModel
            val orderNumber = orderModel?.orderEntity?.o_number
            val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

            // Both fields are reset because the holder may be recycled from a row that showed a
            // map.
            isMapViewHolder = false
            orderUuid = orderModel?.orderEntity?.o_number
            val isTrackingOrder = orderModel?.restaurantEntity?.supportsOrderTracking ?: false

            // The hour is visible only when this status has a date.
            if (waitingContent.date != null) {
                binding.hour.text = timeFormat.format(waitingContent.date)
                binding.hour.show()
            } else {
                binding.hour.hide()
            }
            // Reached rows get a red check and a black title, later rows a grey circle and a grey
            // title; CANCELED swaps the icon below.
            if (statusIsPresented) {
                setIconToRedCheck()
            } else {
                setIconToGreyCircle()
            }

            binding.message.show()

            // The last row of a section shows a divider instead of the vertical line that joins it
            // to the next row.
            if (lastItemInSection) {
                binding.statusDivider.show()
                binding.verticalLine.hide()
            } else {
                binding.statusDivider.hide()
                binding.verticalLine.show()
            }

            // Each branch sets the map group and the layout visibilities itself, because a
            // recycled holder may still carry the state of another code.
            when (waitingContent.code) {
                Code.REGISTERED -> {
                    binding.mapGroup.hide()
                    binding.helpLayout.visibility = View.GONE
                    binding.iconLayout.visibility = View.VISIBLE
                    binding.infoLayout.visibility = View.VISIBLE
                    binding.title.text = resources.getString(R.string.order_status_pending_title)
                    if (isScheduled) {
                        binding.message.text = resources.getString(R.string.order_status_pending_message_scheduled)
                    } else {
                        binding.message.text = resources.getString(R.string.order_status_pending_message)
                    }
                }
                Code.CONFIRMED -> {
                    binding.mapGroup.hide()
                    binding.helpLayout.visibility = View.GONE
                    binding.iconLayout.visibility = View.VISIBLE
                    binding.infoLayout.visibility = View.VISIBLE
                    binding.title.text = resources.getString(R.string.order_status_confirmed_title)
                    binding.message.text = resources.getString(R.string.order_status_confirmed_message)
                }
                Code.READY -> {
                    binding.helpLayout.visibility = View.GONE
                    binding.iconLayout.visibility = View.VISIBLE
                    binding.infoLayout.visibility = View.VISIBLE
                    // Restaurants that support order tracking get a different title and message
                    // pair.
                    if (isTrackingOrder) {
                        binding.title.text = resources.getString(R.string.order_status_ready_title)
                        binding.message.text = resources.getString(R.string.order_status_ready_own_delivery_message)
                    } else {
                        binding.title.text = resources.getString(R.string.order_status_ready_own_delivery_title)
                        binding.message.text = resources.getString(R.string.order_status_ready_message)
                    }
                    // Searches every status of the order, not only this row, for
                    // GOING_TO_CUSTOMER.
                    val isGoingToCustomer = orderModel?.orderStatus?.any { it.code == OrderStatusEntity.Status.GOING_TO_CUSTOMER.code } ?: false

                    // Only this branch marks the holder as a map row, so attach and detach can
                    // restore or release the map.
                    if (isTrackingOrder && isGoingToCustomer) {
                        isMapViewHolder = true
                        bindMap(orderNumber)
                    } else {
                        binding.mapGroup.hide()
                    }
                }
                Code.DELIVERED -> {
                    binding.mapGroup.hide()
                    // The map is released only when this DELIVERED row has a date.
                    if (waitingContent.date != null) removeOrderStatusMapIfNeeded(orderNumber)
                    binding.helpLayout.visibility = View.GONE
                    binding.iconLayout.visibility = View.VISIBLE
                    binding.infoLayout.visibility = View.VISIBLE
                    binding.title.text = resources.getString(R.string.order_status_arrived_title)
                    binding.message.text = resources.getString(R.string.order_status_arrived_message)
                }
                Code.CANCELED -> {
                    binding.mapGroup.hide()
                    // Removal is always requested here; it does nothing unless a map was
                    // initialized for the order.
                    removeOrderStatusMapIfNeeded(orderNumber)
                    binding.helpLayout.visibility = View.GONE
                    binding.iconLayout.visibility = View.VISIBLE
                    binding.infoLayout.visibility = View.VISIBLE
                    setIconToDarkGreyWarning()
                    binding.title.text = resources.getString(R.string.order_status_canceled_title)
                    // API 24 and later use FROM_HTML_MODE_LEGACY; older versions use the
                    // deprecated one-argument overload.
                    val htmlMessage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(binding.root.context.getString(R.string.order_status_canceled_message), Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        @Suppress("DEPRECATION")
                        Html.fromHtml(binding.root.context.getString(R.string.order_status_canceled_message))
                    }

                    binding.message.text = htmlMessage
                }
                Code.HELP -> {
                    binding.mapGroup.hide()
                    binding.helpLayout.visibility = View.VISIBLE
                    binding.iconLayout.visibility = View.GONE
                    binding.infoLayout.visibility = View.GONE
                    // The HELP row hides the icon and info layouts and shows only the two buttons,
                    // whose listeners are set again on each bind.
                    binding.orderHelpButton.setOnClickListener { listener.onHelpClick() }
                    binding.orderMimeRaButton.setOnClickListener { listener.onMimeRaClick(waitingContent.orderModel) }
                }
            }

            // Reached rows, REGISTERED and CANCELED read their title as is; other rows format the
            // title into a prefix string so screen readers announce the step as not yet reached.
            if (statusIsPresented || waitingContent.code == Code.REGISTERED || waitingContent.code == Code.CANCELED) {
                binding.title.contentDescription = binding.title.text
            } else {
                binding.title.contentDescription =
                    resources.getString(R.string.status_not_presented_prefix_content_description).format(binding.title.text)
            }
        }

        private fun setIconToRedCheck() {
            binding.icon.setImageResource(R.drawable.ic_check_circle)
            DrawableCompat.setTint(binding.icon.drawable, ContextCompat.getColor(binding.root.context, R.color.ifood_red))
            binding.title.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
        }

        private fun setIconToGreyCircle() {
            binding.icon.setImageResource(R.drawable.ic_circle)
            DrawableCompat.setTint(binding.icon.drawable, ContextCompat.getColor(binding.root.context, R.color.medium_grey))
            binding.title.setTextColor(ContextCompat.getColor(binding.root.context, R.color.medium_grey))
        }

        /**
         * The title color is left as set by the presented or not-presented state.
         */
        private fun setIconToDarkGreyWarning() {
            binding.icon.setImageResource(R.drawable.ic_error_circle)
            DrawableCompat.setTint(binding.icon.drawable, ContextCompat.getColor(binding.root.context, R.color.dark_grey))
        }

        /**
         * post runs the setup later on the UI thread. The mapsInitialized check inside it means
         * the map is initialized once per order, even though bindMap runs on both bind and attach;
         * the click listener is set each time.
         */
        private fun bindMap(orderNumber: Long?) {
            if (orderNumber !== null) {
                binding.mapGroup.show()
                binding.mapView.post {
                    binding.mapClick.setOnClickListener { listener.onOrderTrackingMapClick(orderNumber) }
                    if (mapsInitialized[orderNumber] != true) {
                        mapsInitialized[orderNumber] = true
                        listener.onInitializeMapForOrder(orderNumber, binding.mapView)
                    }
                }
            }
        }

        /**
         * Acts only when a map was initialized; dropping the entry lets a later bindMap initialize
         * it again.
         */
        private fun removeOrderStatusMapIfNeeded(orderNumber: Long?) {
            if (orderNumber === null) return

            if (mapsInitialized[orderNumber] == true) {
                mapsInitialized.remove(orderNumber)
                listener.onDestroyMapForOrder(orderNumber)
                binding.mapGroup.hide()
            }
        }
    }

    inner class PendingEvaluationItemViewHolder(val binding: WaitingEvaluateOrderBinding) : ViewHolder(binding.root) {
        override fun bindItem(
            waitingContent: WaitingContent,
            statusIsPresented: Boolean,
            showStatusMessage: Boolean,
            lastItemInSection: Boolean,
            isLastSection: Boolean,
            isScheduled: Boolean
        ) {
            waitingContent as WaitingContent.PendingEvaluationOrder
            binding.restaurantName.text = waitingContent.orderModel.restaurantEntity.name

            // Formatted as dd/MM/yy in the restaurant locale; a null date hides the date view.
            val date = waitingContent.orderModel.orderEntity.date

            if (date != null) {
                binding.orderDate.text = binding.context().getString(
                    R.string.pending_evaluation_date_pattern,
                    date.let {
                        SimpleDateFormat("dd/MM/yy", waitingContent.orderModel.restaurantEntity.localization.locale)
                            .format(date)
                    }
                )
            } else {
                binding.orderDate.hide()
            }

            // Example: items 2x Pizza and 1x Soda give "2x Pizza, 1x Soda"; reduce throws on an
            // empty list, so an empty order sets the text to null instead.
            val orderItems = waitingContent.orderModel.items.map { "${it.orderItemEntity.quantity}x ${it.orderItemEntity.description}" }
            binding.description.text = if (orderItems.isEmpty()) null else orderItems.reduce { acc, item -> "$acc, $item" }
            binding.root.setOnClickListener { listener.onPendingEvaluationOrderClick(waitingContent.orderModel.orderEntity.o_number) }
        }
    }

    inner class NewsItemViewHolder(val binding: WaitingNewsListItemBinding) : ViewHolder(binding.root) {
        override fun bindItem(
            waitingContent: WaitingContent,
            statusIsPresented: Boolean,
            showStatusMessage: Boolean,
            lastItemInSection: Boolean,
            isLastSection: Boolean,
            isScheduled: Boolean
        ) {
            val news = (waitingContent as WaitingContent.News).news

            with(binding) {
                binding.title.text = news.title
                binding.body.text = news.body

                // The page is the section index minus the status and pending-evaluation sections;
                // e.g. with two status sections and one pending section, news in section 4 is page
                // 1.
                val statusSectionCount = sections.count { it is WaitingSection.Status || it is WaitingSection.PendingEvaluation }
                val page = getSectionForPosition(adapterPosition) - statusSectionCount

                readMoreButton.setOnClickListener { listener.onNewsDetailsClick((waitingContent as WaitingContent.News).news, page) }
                image.setOnClickListener { listener.onNewsDetailsClick((waitingContent as WaitingContent.News).news, page) }
                imageLoader.withImage(image).loadFullPath(news.imageUrl, ServerImage.ImagePathType.DEFAULT)

                val actionUrl = news.actionContentUrl
                // News without an action URL never triggers onShowNews, and each URL triggers it
                // only once.
                if (actionUrl != null && !newsAlreadyBound.contains(actionUrl)) {
                    newsAlreadyBound.add(actionUrl)
                    listener.onShowNews(news, page)
                }

                // The divider is hidden only on the last row of the last section.
                if (isLastSection && lastItemInSection) {
                    divider.hide()
                } else {
                    divider.show()
                }
            }
        }
    }
}
