/*
 * Draws a card-choice screen from one home UI model and sends each tap back to the caller as a
 * DralaTecAction. renderCardScreen builds a Scaffold with a toolbar that holds the help link, then
 * stacks the title block, up to two choice cards and a banner in one column. None of these
 * functions keeps state; each tap only calls the onDralaTecSelectedAction lambda passed down from
 * the screen, or onBackPressed for the toolbar. All text and images come from resource ids held in
 * the model, so they are looked up while composing.
 */
package app.ifood.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import components.Toolbar
import design.ThemeColors as IfoodColors
import designsystem.Spacing as IfoodSpacing
import designsystem.AppTypography as IfoodTypography
import app.dralatec.home.DralaTecAction
import app.dralatec.home.DralaTecFlowChoiceUIModelItem as DralaTecFlowChoiceUiModelItem
import app.dralatec.home.DralaTecHomeUIModel as DralaTecHomeUiModel
import resources.R

/**
 * Shows the fixed "Ajuda" label as a link and emits CloseAction when tapped. Padding comes before
 * clickable in the chain, so taps only register inside the padded area, not in the padding itself;
 * the caller's modifier comes first of all, which lets the toolbar position the label.
 */
@Composable
fun renderHelpCard(
    onDralaTecSelectedAction: (action: DralaTecAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Text(
        text = "Ajuda",
        modifier = modifier
            .padding(IfoodSpacing.contentPadding())
            .clickable(
                onClick = {
                    onDralaTecSelectedAction(DralaTecAction.CloseAction)
                }
            ),
        color = IfoodColors.link(),
        fontSize = IfoodTypography.link().fontSize,
        fontStyle = IfoodTypography.link().fontStyle,
        fontWeight = FontWeight.Medium
    )
}

/**
 * Lays out at most the first two entries of choiceOptions side by side, and ignores any later
 * entries. getOrNull makes a list with zero or one entry safe: an empty list gives an empty row.
 * Both cards use weight 0.5, so for two cards on a 360dp row with a 16dp spacer each gets (360 -
 * 16) / 2 = 172dp. A single card is the only weighted child and gets the whole width.
 */
@Composable
fun renderCardList(
    uiModel: DralaTecHomeUiModel,
    onDralaTecSelectedAction: (action: DralaTecAction) -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth().padding(top = IfoodSpacing.sectionPadding())) {
        Row(modifier = Modifier.fillMaxWidth()) {
            uiModel.choiceOptions.getOrNull(0)?.let {
                renderCardItem(
                    uiModel = uiModel.choiceOptions[0],
                    modifier = Modifier.weight(0.5f),
                    onDralaTecSelectedAction = onDralaTecSelectedAction
                )
            }
            // The spacer is only shown when a second option follows the first one
            uiModel.choiceOptions.getOrNull(1)?.let {
                Spacer(modifier = Modifier.width(IfoodSpacing.contentPadding()))
                renderCardItem(
                    uiModel = uiModel.choiceOptions[1],
                    modifier = Modifier.weight(0.5f),
                    onDralaTecSelectedAction = onDralaTecSelectedAction
                )
            }
        }
    }
}

/**
 * Draws one choice card; tapping it emits DralaTecTypeAction carrying the item's dralaTecFlow, so
 * the receiver can tell which card was chosen. clickable comes before border, so the 0.5dp rounded
 * border is drawn inside the tappable area. Surface supplies the card background colour under the
 * content.
 */
@Composable
fun renderCardItem(
    uiModel: DralaTecFlowChoiceUiModelItem,
    modifier: Modifier = Modifier,
    onDralaTecSelectedAction: (action: DralaTecAction) -> Unit
) {
    val itemModifier = modifier.fillMaxWidth()
    Surface(
        modifier = itemModifier
            .clickable(
                onClick = {
                    onDralaTecSelectedAction(DralaTecAction.DralaTecTypeAction(uiModel.dralaTecFlow))
                }
            )
            .border(0.5.dp, colorResource(id = R.color.card_border), RoundedCornerShape(5.dp)),
        color = colorResource(id = R.color.card_background)
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(IfoodSpacing.contentPadding())) {
            // The icon has no content description, so accessibility services skip it and rely on
            // the title text below.
            Image(
                painter = painterResource(id = uiModel.image),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            // Title padding separates the icon from the title above and the description below.
            Text(
                text = stringResource(id = uiModel.title),
                modifier = Modifier.padding(top = IfoodSpacing.contentPadding(), bottom = IfoodSpacing.textSpacing()),
                color = colorResource(id = R.color.text_primary),
                fontSize = IfoodTypography.cardTitle().fontSize,
                fontStyle = IfoodTypography.cardTitle().fontStyle,
                fontWeight = FontWeight.Normal
            )
            Text(
                text = stringResource(id = uiModel.description),
                color = IfoodTypography.cardDescription().color,
                fontSize = IfoodTypography.cardDescription().fontSize,
                fontStyle = IfoodTypography.cardDescription().fontStyle
            )
        }
    }
}

/**
 * Draws the tappable banner under the cards and emits BackAction when any part of it is tapped.
 * The Box stacks its children, so the background image is drawn first and the icon row is drawn on
 * top of it.
 */
@Composable
fun renderCardActions(
    uiModel: DralaTecHomeUiModel,
    onDralaTecSelectedAction: (action: DralaTecAction) -> Unit
) {
    Box(
        modifier = Modifier
            .padding(top = IfoodSpacing.contentPadding())
            .fillMaxWidth()
            .clickable(
                onClick = {
                    onDralaTecSelectedAction(DralaTecAction.BackAction)
                }
            )
            .border(0.5.dp, colorResource(id = R.color.card_highlight), RoundedCornerShape(5.dp))
    ) {
        // FillHeight scales the background to the Box height, which the padded row sets, and keeps
        // the image centred so any overflow is cut off evenly at both sides.
        Image(
            painter = painterResource(id = R.drawable.card_banner_background),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            contentScale = ContentScale.FillHeight
        )
        // The row has start padding but no end padding; the vertical bannerPadding values set the
        // banner's height.
        Row(
            modifier = Modifier.padding(
                start = IfoodSpacing.contentPadding(),
                top = IfoodSpacing.bannerPadding(),
                bottom = IfoodSpacing.bannerPadding()
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.card_banner_icon),
                contentDescription = null
            )
            Column(modifier = Modifier.padding(horizontal = IfoodSpacing.iconSpacing())) {
                Text(
                    text = stringResource(id = uiModel.banner.title),
                    color = colorResource(id = R.color.card_highlight),
                    fontSize = IfoodTypography.bannerTitle().fontSize,
                    fontStyle = IfoodTypography.bannerTitle().fontStyle
                )
                // Long banner descriptions are cut to two lines so the banner height stays
                // bounded.
                Text(
                    text = stringResource(id = uiModel.banner.description),
                    color = colorResource(id = R.color.card_highlight_description),
                    fontSize = IfoodTypography.bannerDescription().fontSize,
                    fontStyle = IfoodTypography.bannerDescription().fontStyle,
                    maxLines = 2
                )
            }
        }
    }
}

/**
 * Shows the model's title and description as the screen heading; it has no tap handling.
 */
@Composable
fun renderCardDetails(uiModel: DralaTecHomeUiModel) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(id = uiModel.title),
            color = colorResource(id = R.color.text_primary),
            fontSize = IfoodTypography.headline().fontSize,
            fontStyle = IfoodTypography.headline().fontStyle,
            fontWeight = FontWeight.Normal
        )
        Text(
            text = stringResource(id = uiModel.description),
            modifier = Modifier.padding(top = IfoodSpacing.contentPadding()),
            color = colorResource(id = R.color.text_secondary),
            fontSize = IfoodTypography.subtitle().fontSize,
            fontStyle = IfoodTypography.subtitle().fontStyle
        )
    }
}

/**
 * Screen entry point: uiData feeds all three sections, and the same action callback goes to both
 * the help link and the cards.
 */
@Composable
fun renderCardScreen(
    uiData: DralaTecHomeUiModel,
    onBackPressed: () -> Unit,
    onDralaTecSelectedAction: (action: DralaTecAction) -> Unit
) {
    // The toolbar back button calls onBackPressed directly, while the help link goes through
    // onDralaTecSelectedAction, so the caller handles these two through separate callbacks.
    Scaffold(
        topBar = {
            Toolbar(
                actions = {
                    renderHelpCard(
                        onDralaTecSelectedAction,
                        Modifier.align(Alignment.CenterEnd)
                    )
                },
                onBackPressed = onBackPressed
            )
        },
        content = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(
                    start = IfoodSpacing.contentPadding(),
                    top = IfoodSpacing.contentPadding(),
                    end = IfoodSpacing.contentPadding()
                )
            ) {
                // Call order sets the vertical order: heading, then choice cards, then banner. The
                // column has no bottom padding, so the banner ends at the bottom edge of the
                // content.
                renderCardDetails(uiModel = uiData)
                renderCardList(uiModel = uiData, onDralaTecSelectedAction = onDralaTecSelectedAction)
                renderCardActions(uiModel = uiData, onDralaTecSelectedAction = onDralaTecSelectedAction)
            }
        }
    )
}
