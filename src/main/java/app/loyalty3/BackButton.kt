/*
 * Shows a top app bar given the localized back string, with the press callback wired to its
 * back-button click.
 */
package app.loyalty3

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import loyaltyresources.LoyaltyStrings
import app.dialog.TopAppBar

@Composable
public fun BackButton(onBackPress: () -> Unit) {
    TopAppBar(
        stringResource(id = LoyaltyStrings.back),
        onBackButtonClick = onBackPress
    )
}
