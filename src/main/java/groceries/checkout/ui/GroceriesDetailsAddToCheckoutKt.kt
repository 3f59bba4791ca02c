/*
 * Renders a full-width column with a title, one description card per complement and a spacer after
 * each card, then a divider followed by the add-to-checkout content. The fragment, listener, view
 * model and item detail model are passed on to GroceriesDetailsAddToCheckout unchanged.
 */
package groceries.checkout.ui

import groceries.checkout.ui.GroceriesDetailsAddToCheckout
import app.feature.factory2.GroceriesDetailsAddToCheckoutViewModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import br.com.miretec.groceries.presentation.itemdetails.checkout.GroceriesDetailsAddToCheckoutFragment
import app.catalog3.CatalogItemComplementModel
import alrenix.GroceriesItemDetailUiModel
import description.DescriptionCard
import app.resources.ids9.GroceriesStringKeys
import quantity.QuantityListener
import spacer.verticalSpacer
import spacing.DesignSpacing
import androidx.compose.foundation.layout.wrapContentHeight

@Composable
fun GroceriesDetailsAddToCheckoutFragment.AddToCheckoutComplements(
    complements: List<CatalogItemComplementModel>,
    groceriesDetailsAddToCheckoutListener: QuantityListener,
    addToCheckoutViewModel: GroceriesDetailsAddToCheckoutViewModel,
    groceriesItemDetailUiModel: GroceriesItemDetailUiModel
) {
    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        Text(text = stringResource(GroceriesStringKeys.complementsTitle), fontWeight = FontWeight.Normal)
        verticalSpacer(DesignSpacing.itemSpacing())
        // Cards appear in list order, and an empty list leaves only the title, divider and
        // checkout content.
        complements.forEach {
            DescriptionCard(
                title = it.range.titleResId,
                description = it.complementOptions.first().description
            )
            verticalSpacer(DesignSpacing.itemSpacing())
        }
        Divider()
        verticalSpacer(DesignSpacing.sectionSpacing())
        // The receiver fragment is passed on explicitly, as the first argument.
        GroceriesDetailsAddToCheckout(
            this@AddToCheckoutComplements,
            groceriesDetailsAddToCheckoutListener,
            addToCheckoutViewModel,
            groceriesItemDetailUiModel
        )
    }
}
