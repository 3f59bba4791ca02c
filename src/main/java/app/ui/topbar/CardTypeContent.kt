/*
 * Renders the card type choice list. CardTypeList draws a CardTypeItem for each choice option in a
 * LazyColumn, with CardTypeTitle above the first option. A tap on a card passes that item's type
 * to the shared callback, which is the only way the list reports back to its caller.
 */
package app.ui.topbar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dralatec.navigation.DralaTecType as CardType
import ifood.card.ui.DralaTecFlowChoiceUIModel as CardFlowChoiceUIModel
import ifood.card.ui.DralaTecFlowChoiceUIModelItem as CardFlowChoiceUIModelItem
import app.designsystem.R
import app.theme.AppTextStyles
import designsystem.AppTypography
import app.vector.AppColors

/**
 * The item model holds resource ids: image is resolved as a drawable, and title and description as
 * strings.
 */
@Composable
fun CardTypeItem(
    uiModel: CardFlowChoiceUIModelItem,
    onDralaTecTypeChoosed: (CardType) -> Unit,
) {
    // Padding comes before clickable in the modifier chain, so the margin around the card does not
    // respond to taps; swapping the two would make it tappable.
    Card(
        border = BorderStroke(0.5.dp, AppColors.border()),
        modifier = Modifier
            .padding(
                top = dimensionResource(R.dimen.vertical_padding),
                start = dimensionResource(R.dimen.horizontal_padding),
                end = dimensionResource(R.dimen.horizontal_padding),
            )
            .clickable {
                // Only the item's type is reported; the rest of the item model is not passed on.
                onDralaTecTypeChoosed.invoke(uiModel.dralaTecType)
            },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.card_content_padding)),
        ) {
            Image(
                painter = painterResource(uiModel.image),
                contentDescription = null,
            )
            Column(
                modifier = Modifier.padding(start = dimensionResource(R.dimen.horizontal_padding)),
            ) {
                Text(
                    text = stringResource(uiModel.title),
                    style = AppTypography.itemTitle,
                )
                // Keeps the item description style but replaces its color with the secondary text
                // color.
                Text(
                    text = stringResource(uiModel.description),
                    style = AppTypography.itemDescription.copy(color = AppColors.secondaryText()),
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.text_spacing)),
                )
            }
        }
    }
}

@Composable
fun CardTypeList(
    uiModel: CardFlowChoiceUIModel,
    onDralaTecTypeChoosed: (CardType) -> Unit
) {
    LazyColumn {
        // If choiceOptions is empty, no item runs, so the title is not shown either.
        itemsIndexed(uiModel.choiceOptions) { index, item ->
            // The list title is shown above the first option.
            if (index == 0) {
                // The title is emitted inside the first lazy item, so it scrolls together with the
                // first card.
                CardTypeTitle(title = stringResource(uiModel.title))
            }
            CardTypeItem(
                uiModel = item,
                onDralaTecTypeChoosed = onDralaTecTypeChoosed,
            )
        }
    }
}

/**
 * Its horizontal padding equals the cards' start and end padding, so the title lines up with the
 * card edges.
 */
@Composable
fun CardTypeTitle(title: String) {
    Text(
        text = title,
        style = AppTextStyles.bodyMedium,
        modifier = Modifier.padding(
            horizontal = dimensionResource(R.dimen.horizontal_padding),
            vertical = dimensionResource(R.dimen.vertical_padding),
        ),
    )
}
