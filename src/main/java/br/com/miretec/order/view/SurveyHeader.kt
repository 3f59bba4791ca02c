/*
 * Binds the header row of the evaluation list: a title chosen by whether the adapter is still
 * evaluating, and a line with the order date and restaurant name.
 */
package br.com.miretec.order.view

import br.com.miretec.R
import br.com.miretec.database.model.OrderModel
import br.com.miretec.databinding.SurveyOrderHeaderBinding
import java.text.DateFormat
import java.util.Locale

class SurveyHeader(private val order: OrderModel?,
                    private val binding: SurveyOrderHeaderBinding,
                    adapter: OrderEvaluateAdapter) : OrderEvaluateAdapterViewHolder<Unit>(binding.root, adapter) {
    override fun onBind(value: Unit) {
        binding.root.context.run {
            binding.title.text = getString(
                if (adapter.evaluating) R.string.evaluate_screen_title_evaluating
                else R.string.evaluate_screen_title_evaluated)

            // The date uses SHORT style in the restaurant's locale, or the device default when the
            // restaurant has none. Without a date, the format without a date is used, and without
            // an order or restaurant the text is empty.
            binding.dateAndRestaurant.text = order?.restaurantEntity?.let { restaurant ->
                order.orderEntity.date?.let { date ->
                    getString(R.string.order_date_with_restaurant_name_format,
                        DateFormat.getDateInstance(DateFormat.SHORT,
                            restaurant.localization.locale
                                ?: Locale.getDefault()).format(date),
                        restaurant.name)
                } ?: getString(R.string.order_date_with_restaurant_name_format_without_date,
                    restaurant.name)
            }.orEmpty()
        }
    }
}
