/*
 * Shows a list of contact reasons for the user to pick one, with a top bar and a Next button.
 * ContactReasonScreen holds the current selection and the button's disabled flag and passes the
 * selection down to ContactReasonList. The list draws a title above its first row and one
 * ContactReasonItem per reason. A tap on a row goes back up through the activateNextButton
 * callback, which stores the reason and enables Next. When the list is null, only the top bar is
 * shown.
 */
package app.chat.screening

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.button.ButtonColors
import app.button.ButtonState
import app.button.TextButton
import app.res.ChatIcons
import app.res.ResourceIdsMain
import app.selection.SelectionIndicator
import app.theme.AppTextStyles
import app.vector.AppColors
import br.com.miretec.chat.domain.model.StoreChatContactReason

@Composable
internal fun ContactReasonScreen(
    listScreeningReason: List<StoreChatContactReason>?,
    onBackClick: () -> Unit,
    onNextClick: (StoreChatContactReason?) -> Unit
) {
    // Starts true, so Next stays disabled until a reason is tapped.
    val disableButtonState = remember { mutableStateOf(true) }
    // Only this one value is kept, so tapping another row replaces the old choice and just one row
    // shows as selected.
    val selectedReason = remember { mutableStateOf<StoreChatContactReason?>(null) }

    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ContactReasonTopBar(
            title = stringResource(ResourceIdsMain.topBarTitle),
            subtitle = stringResource(ResourceIdsMain.backButtonDescription)
        ) { onBackClick() }
        // A null list hides both the list and the button. An empty list still shows the button,
        // which stays disabled, but no title.
        if (listScreeningReason != null) {

            ContactReasonList(
                modifier = Modifier.weight(1f),
                contactReasonList = listScreeningReason,
                selectedReason = selectedReason.value,
                activateNextButton = { contactReason ->
                    selectedReason.value = contactReason
                    disableButtonState.value = selectedReason.value == null
                }
            )
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonColors.default(),
                state = when (disableButtonState.value) {
                    true -> ButtonState.Disabled
                    else -> ButtonState.Enabled
                },
                shape = RectangleShape,
                text = stringResource(ResourceIdsMain.nextButtonText),
                onClick = { onNextClick(selectedReason.value) }
            )
        }
    }
}

@Composable
internal fun ContactReasonList(
    modifier: Modifier,
    contactReasonList: List<StoreChatContactReason>,
    selectedReason: StoreChatContactReason?,
    activateNextButton: (StoreChatContactReason) -> Unit
) {
    LazyColumn(modifier = modifier) {
        itemsIndexed(
            items = contactReasonList,
            itemContent = { index, contactReason ->

                if (index == 0) {
                    ContactReasonTitle()
                }
                ContactReasonItem(
                    contactReason = contactReason,
                    selected = selectedReason == contactReason,
                    onClick = { activateNextButton(contactReason) }
                )
            }
        )
    }
}

@Composable
internal fun ContactReasonTitle() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(ResourceIdsMain.listTitle),
            style = AppTextStyles.bodyMedium
        )
    }
}

@Composable
internal fun ContactReasonItem(
    contactReason: StoreChatContactReason,
    selected: Boolean,
    onClick: () -> Unit
) {
    val selectedStatus = selectedStatusText(selected)
    // Builds one spoken description from the label and a selected or unselected status string, so
    // screen readers announce both together.
    val contentDescription = stringResource(
        ResourceIdsMain.itemContentDescription,
        contactReason.label,
        stringResource(selectedStatus)
    )
    Column(
        modifier = Modifier
            .semantics { this.contentDescription = contentDescription }
            .padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clickable { onClick() },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = contactReason.label,
                modifier = Modifier.clearAndSetSemantics { },
                style = AppTextStyles.titleLarge
            )
            SelectionIndicator(selected)
        }
        Divider(color = AppColors.divider(), thickness = 1.dp)
    }
}

@Composable
internal fun ContactReasonTopBar(
    title: String,
    subtitle: String? = null,
    onClick: () -> Unit,
) {
    // Pushes the bar below the system status bar
    val resources = LocalContext.current.resources
    // Looks up the Android platform's status bar height dimension by name at runtime, because it
    // has no compile-time resource id here.
    val statusBarHeightId = resources.getIdentifier(
        "status_bar_height",
        "dimen",
        "android"
    )
    val statusBarHeight = dimensionResource(id = statusBarHeightId)
    Box(
        modifier = Modifier
            .padding(top = statusBarHeight)
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.CenterStart
    ) {

        // The start padding comes after clickable, so the whole 42dp box, padding included, takes
        // the tap.
        Row(
            modifier = Modifier
                .size(42.dp)
                .clickable { onClick() }
                .padding(start = 15.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = ChatIcons.back),
                contentDescription = subtitle
            )
        }

        // Fills the whole bar, so the title is centred across the full width and is not shifted by
        // the back button.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = title, style = AppTextStyles.bodySmall)

        }
    }
}

/**
 * Returns a string resource id, not text. ContactReasonItem resolves it with stringResource.
 */
private fun selectedStatusText(selected: Boolean): Int =
    when (selected) {
        true -> ResourceIdsMain.selectedStatus
        else -> ResourceIdsMain.unselectedStatus
    }
