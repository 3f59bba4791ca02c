/*
 * Renders an order as rows of quantity, name and price, with a divider after each row.
 * renderOrderList first builds a newline-separated text of every line, formatted with the same
 * flavor locale, and attaches it to a labelled accessibility click action that passes it to
 * announce. renderOrderItem draws one row, giving the name the width left over between quantity
 * and price.
 */
package app.orders3

import app.accessibility2.announce
import config.flavor.FlavorConfig
import fields.OrderSummaryItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.Divider
import br.com.miretec.core.model.Prices
import java.math.BigDecimal
import androidx.compose.ui.semantics.onClick
import app.vector.AppColors
import app.vector.AppSpacing
import app.vector.AppTypography

@Composable
fun renderOrderList(
    modifier: Modifier = Modifier,
    orders: List<OrderSummaryItem>
) {
    // The builder is recreated on each recomposition, and the click lambda below captures that
    // instance, so the announced text matches the orders of the latest composition.
    val orderDescriptionBuilder = StringBuilder()
    orders.forEach {
        val itemFormatted = stringResource(
            R.string.order_item_description,
            it.quantity,
            it.name,
            Prices.format(it.price, locale = FlavorConfig.locale)
        )
        orderDescriptionBuilder.append(itemFormatted)
        // Every line, including the last one, ends with a newline.
        orderDescriptionBuilder.append('\n')
    }

    val orderListContentDescription = stringResource(R.string.order_list_title)
    val orderListContentDescriptionActions = stringResource(R.string.order_list_copy)

    // The context is read here during composition because the action lambda runs later, outside
    // the composable scope where LocalContext can be read.
    val context = LocalContext.current

    Column(
        modifier = modifier.semantics {
            contentDescription = orderListContentDescription
            // Labelled accessibility action that hands all order lines to the announcer
            onClick(orderListContentDescriptionActions) {
                announce(context, orderDescriptionBuilder.toString())
                // Returning true reports the action as handled.
                true
            }
        }
    ) {
        // Rows follow list order, and a divider is drawn after every row, including the last.
        orders.forEach {
            renderOrderItem(
                quantity = it.quantity,
                name = it.name,
                price = it.price,
                modifier = Modifier
            )
            Divider(
                modifier = Modifier,
                color = AppColors.divider,
                thickness = 1.dp
            )
        }
    }
}

@Composable
fun renderOrderItem(
    quantity: Int,
    name: String,
    price: BigDecimal,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.order_item_quantity, quantity),
            color = AppColors.textBody,
            style = AppTypography.T1_Medium
        )
        // weight(1f) lets the name take the space left after the quantity and price take their
        // natural widths; it works because this Text sits inside Row's scope.
        Text(
            text = name,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = AppSpacing.Small),
            color = AppColors.textBody,
            style = AppTypography.T1_Medium
        )
        // The price uses the same Prices.format call and locale as the announced description, so
        // the spoken and displayed prices agree.
        Text(
            text = Prices.format(price, locale = FlavorConfig.locale),
            modifier = Modifier
                .padding(start = AppSpacing.Medium),
            color = AppColors.textBody,
            style = AppTypography.T1_Medium
        )
    }
}
