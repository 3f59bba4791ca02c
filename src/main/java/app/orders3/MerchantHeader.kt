/*
 * Draws an order's merchant header: a fixed title, a line combining the formatted creation date
 * with the merchant name, and a divider. The column is exposed to accessibility services as a
 * heading, with a description built from the same name and date.
 */
package app.orders3

import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import java.util.Date
import app.date.formatDate
import app.orders3.R
import app.vector.AppColors
import app.vector.AppSpacing
import app.vector.AppTypography

@Composable
fun renderMerchantHeader(
    merchantName: String,
    dateCreated: Date,
    modifier: Modifier = Modifier
) {
    // If formatDate yields null, an empty string is used instead, so both string resources below
    // still receive a date argument.
    val dateCreatedFormatted = dateCreated.formatDate() ?: ""
    // The created line passes the date first and then the merchant name, while the description
    // passes the name first; each order must match the placeholder positions of its own resource.
    val orderCreated = stringResource(R.string.merchant_header_created, dateCreatedFormatted, merchantName)
    val headerContentDescription = stringResource(R.string.merchant_header_description, merchantName, dateCreatedFormatted)

    Column(
        modifier = modifier.semantics {
            // Marking the column as a heading lets screen readers list and jump to it as a
            // heading.
            heading()
            contentDescription = headerContentDescription
        }
    ) {
        Text(
            text = stringResource(R.string.merchant_header_title),
            color = AppColors.textTitle,
            style = AppTypography.Heading_3
        )

        Text(
            text = orderCreated,
            modifier = Modifier.padding(top = AppSpacing.Small),
            color = AppColors.textBody,
            style = AppTypography.T1_Medium
        )

        Divider(
            modifier = Modifier.padding(top = AppSpacing.Medium),
            color = AppColors.divider,
            thickness = 1.dp
        )
    }
}
