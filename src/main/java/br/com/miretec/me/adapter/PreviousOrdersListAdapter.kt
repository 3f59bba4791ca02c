/*
 * Shows a fixed list of past orders as RecyclerView rows, each bound from an OrderModel by an
 * ItemViewHolder. Each bind fills in the restaurant name, a description built from the first item,
 * and a day, month and relative date text. It then picks which of the label, evaluation, evaluate
 * button, ongoing and reply views show, from the scheduled flag and the last known status.
 * Scheduled orders use the delivery date and fall back to the order date, and the visible dates
 * are formatted in the restaurant's locale and time zone. Row taps go to the Listener given in the
 * constructor.
 */
package br.com.miretec.me.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.BuildConfig
import br.com.miretec.R
import br.com.miretec.database.model.OrderModel
import br.com.miretec.databinding.PreviousOrdersListItemBinding
import br.com.miretec.toolkit.daysAfter
import br.com.miretec.toolkit.getResources
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.setVisibleOrGone
import br.com.miretec.toolkit.show
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The orders list is read on every bind and count query, and the adapter has no method to replace
 * it, so callers supply the data when they create the adapter.
 */
class PreviousOrdersListAdapter(
        private val orders: List<OrderModel>,
        val listener: Listener) :
        RecyclerView.Adapter<PreviousOrdersListAdapter.ViewHolder>() {

    /**
     * Receives the tapped row's whole OrderModel rather than its position.
     */
    interface Listener {
        fun onOrderClick(orderModel: OrderModel)
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // The inflated binding is asserted non-null, and it is not attached to parent here because
        // RecyclerView attaches the row itself.
        val binding = PreviousOrdersListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)!!
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(orders[position])
    }

    /**
     * Base holder whose bind does nothing; onCreateViewHolder only ever returns ItemViewHolder,
     * which overrides it.
     */
    open class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        open fun bind(orderModel: OrderModel) {

        }
    }

    /**
     * Declared inner so it can reach the adapter's listener.
     */
    inner class ItemViewHolder(val binding: PreviousOrdersListItemBinding) : ViewHolder(binding.root) {
        override fun bind(orderModel: OrderModel) {
            // The click listener is set again on every bind, so a recycled row reports the order
            // it shows now and not the one it first showed.
            binding.container.setOnClickListener {
                listener.onOrderClick(orderModel)
            }

            binding.name.text = orderModel.restaurantEntity.name
            // The description uses only the first item, but the plural is chosen by the item
            // count. With no items the description is left empty on a recycled view.
            binding.description.text = ""
            orderModel.items.firstOrNull()?.orderItemEntity?.let {
                binding.description.text = binding.root.resources.getQuantityString(
                        R.plurals.previous_orders_item_description,
                        orderModel.items.size,
                        it.quantity,
                        it.description)
            }

            binding.dateDay.text = formattedDay(orderModel)
            binding.dateMonth.text = formattedMonth(orderModel)
            binding.dateDescription.text = formattedDateDescription(orderModel)
            binding.dateInfo.contentDescription = formattedDateContentDescription(orderModel)

            // Each branch sets the views it touches both ways, because recycled rows keep the
            // visibility left by their previous order.
            if (orderModel.orderEntity.scheduled) {
                binding.evaluationContainer.hide()
                binding.evaluateButton.hide()
                binding.orderLabel.show()
                binding.orderLabel.text = getResources().getString(R.string.previous_orders_status_scheduled)
            } else {
                binding.orderLabel.hide()
            }

            // Runs after the scheduled block and can override it: a scheduled canceled order ends
            // with the cancelled label, and a scheduled evaluated order hides the label. A
            // scheduled ongoing order keeps the scheduled label next to the ongoing view.
            if (orderModel.lastKnownStatus() == OrderModel.LastKnownStatus.CANCELED) {
                binding.evaluationContainer.hide()
                binding.evaluateButton.hide()
                binding.orderLabel.show()
                binding.orderLabel.text = getResources().getString(R.string.previous_orders_status_cancelled)
                binding.ongoingOrder.hide()
                binding.showRestaurantReply.hide()
            } else if (orderModel.lastKnownStatus() == OrderModel.LastKnownStatus.ON_GOING) {
                binding.evaluationContainer.hide()
                binding.evaluateButton.hide()
                binding.ongoingOrder.show()
                binding.showRestaurantReply.hide()
            } else if(orderModel.evaluation != null) {
                // The rating is shown with one decimal in the restaurant's locale, so 4.0 becomes
                // "4.0", or "4,0" in a locale with a decimal comma; the bar gets the same value as
                // a float.
                binding.evaluationRate.text = String.format(orderModel.restaurantEntity.localization.locale, "%.1f", orderModel.evaluation!!.restaurantEvaluationEntity.rating)
                binding.evaluationRatingBar.rating = orderModel.evaluation!!.restaurantEvaluationEntity.rating.toFloat()
                binding.evaluateButton.hide()
                binding.orderLabel.hide()
                binding.ongoingOrder.hide()
                binding.evaluationContainer.show()
                val restaurantReply = orderModel.evaluation!!.restaurantEvaluationEntity.reply
                // The reply toggle is shown only when the evaluation has a reply.
                binding.showRestaurantReply.setVisibleOrGone(restaurantReply != null)
            } else {
                binding.evaluationContainer.hide()
                binding.orderLabel.hide()
                binding.ongoingOrder.hide()
                binding.evaluateButton.show()
                binding.showRestaurantReply.hide()
            }
        }

        /**
         * A delivery on the 5th gives "05" under the "dd" pattern; the time zone is set before
         * formatting, so the day is the one at the restaurant.
         */
        private fun formattedDay(orderModel: OrderModel): String {
            val date = if(orderModel.orderEntity.scheduled) {
                orderModel.orderEntity.deliveryDate ?: orderModel.orderEntity.date
            } else {
                orderModel.orderEntity.date
            }
            return SimpleDateFormat(dateFormat, orderModel.restaurantEntity.localization.locale).apply {
                timeZone = orderModel.restaurantEntity.localization.timeZone
            }.let { formatter ->
                formatter.format(date)
            }
        }

        /**
         * capitalize upper-cases the first letter of the abbreviated month name from "MMM".
         */
        private fun formattedMonth(orderModel: OrderModel): String {
            val date = if(orderModel.orderEntity.scheduled) {
                orderModel.orderEntity.deliveryDate ?: orderModel.orderEntity.date
            } else {
                orderModel.orderEntity.date
            }
            return SimpleDateFormat(monthFormat, orderModel.restaurantEntity.localization.locale).apply {
                timeZone = orderModel.restaurantEntity.localization.timeZone
            }.let { formatter ->
                formatter.format(date).capitalize()
            }
        }

        /**
         * Unlike the day and month helpers, this returns an empty string when the chosen date is
         * null.
         */
        private fun formattedDateDescription(orderModel: OrderModel): String {
            val date = if(orderModel.orderEntity.scheduled) {
                orderModel.orderEntity.deliveryDate ?: orderModel.orderEntity.date
            } else {
                orderModel.orderEntity.date
            } ?: return ""

            val dayOfWeek = SimpleDateFormat(dayOfWeekFormat, orderModel.restaurantEntity.localization.locale).apply {
                timeZone = orderModel.restaurantEntity.localization.timeZone
            }.let { formatter ->
                formatter.format(date)
            }
            // When daysAfter between now and the date is at most 7, the text combines a meal
            // period and the weekday; otherwise it shows only the weekday with a gendered prefix.
            return if (daysAfter(Date(), date) <= 7) {
                // The hour is read in the restaurant's time zone, so an order at 13:30 there gives
                // hour 13, which falls in 10..15 and picks the lunch period.
                val period = with(Calendar.getInstance(orderModel.restaurantEntity.localization.timeZone)) {
                    timeInMillis = date.time
                    get(Calendar.HOUR_OF_DAY)
                }.let { hour ->
                    when {
                        (hour in 0..4) -> binding.root.resources.getString(R.string.previous_orders_date_period_dawn)
                        (hour in 5..9) -> binding.root.resources.getString(R.string.previous_orders_date_period_breakfast)
                        (hour in 10..15) -> binding.root.resources.getString(R.string.previous_orders_date_period_lunch)
                        (hour in 16..23) -> binding.root.resources.getString(R.string.previous_orders_date_period_dinner)
                        else -> ""
                    }
                }
                binding.root.resources.getString(R.string.previous_orders_date_description_prefix_same_week, period, dayOfWeek)
            } else {
                // Weekend days always get the masculine prefix; other days get the feminine one only when the flag is set
                when {
                    (dateFormatWithMasculineDayOfWeek && with(Calendar.getInstance(orderModel.restaurantEntity.localization.timeZone)) {
                        time = date
                        get(Calendar.DAY_OF_WEEK)
                    }.let { days ->
                        days == Calendar.SATURDAY || days == Calendar.SUNDAY
                    } ||
                            !dateFormatWithMasculineDayOfWeek) -> binding.root.resources.getString(R.string.previous_orders_date_description_prefix_masculine, dayOfWeek)
                    else -> binding.root.resources.getString(R.string.previous_orders_date_description_prefix_feminine, dayOfWeek)
                }
            }
        }

        private val dayOfWeekFormat = "EEEE"
        private val dateFormat = "dd"
        private val monthFormat = "MMM"
        /**
         * True only for a build whose FOUNDATION_COUNTRY_CODE is "BR"; when it is false, every
         * older date uses the masculine prefix.
         */
        private val dateFormatWithMasculineDayOfWeek = BuildConfig.FOUNDATION_COUNTRY_CODE == "BR"

        /**
         * Gives the date block a spoken form in the locale's long date style, in place of the
         * separate day and month texts.
         */
        private fun formattedDateContentDescription(orderModel: OrderModel): String {
            val date = if(orderModel.orderEntity.scheduled) {
                orderModel.orderEntity.deliveryDate ?: orderModel.orderEntity.date
            } else {
                orderModel.orderEntity.date
            }
            return DateFormat.getDateInstance(DateFormat.LONG, orderModel.restaurantEntity.localization.locale).format(date)
        }
    }
}
