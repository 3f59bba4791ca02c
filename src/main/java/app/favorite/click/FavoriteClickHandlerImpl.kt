/*
 * Maps each FavoriteClickAction to a snack bar at the top of the screen and a call to
 * setFavoriteIcon. Each branch shows a message from FavoriteButtonStrings, resolved through the
 * context, and then passes three flags to the icon callback. Only the first flag differs between
 * branches.
 */
package app.favorite.click

import android.content.Context
import android.view.Gravity
import android.view.View
import app.resourceids.FavoriteButtonStrings
import ui.snackbar.SnackBarView
import ui.snackbar.SnackBarView.SnackBarType

class FavoriteClickHandlerImpl : FavoriteClickHandler {

    override fun handle(
        action: FavoriteClickAction,
        context: Context,
        anchor: View?,
        setFavoriteIcon: (Boolean, Boolean, Boolean) -> Unit
    ) {
        // The when covers every subclass of the sealed class, so adding an action will not compile
        // until it gets a branch here.
        when (action) {
            FavoriteClickAction.ErrorAction -> {
                showMessage(context, anchor, FavoriteButtonStrings.favoriteErrorMessage, SnackBarType.ERROR)
                setFavoriteIcon(false, false, true)
            }
            FavoriteClickAction.WarningAction -> {
                showMessage(context, anchor, FavoriteButtonStrings.favoriteWarningMessage, SnackBarType.WARNING)
                setFavoriteIcon(false, false, true)
            }
            // Both success-named actions pass true as the first icon flag, while error and warning
            // pass false.
            FavoriteClickAction.UnfavoriteSuccessAction -> {
                showMessage(context, anchor, FavoriteButtonStrings.unfavoriteErrorMessage, SnackBarType.ERROR)
                setFavoriteIcon(true, false, true)
            }
            FavoriteClickAction.FavoriteSuccessAction -> {
                showMessage(context, anchor, FavoriteButtonStrings.favoriteWarningMessage, SnackBarType.WARNING)
                setFavoriteIcon(true, false, true)
            }
        }
    }

    /**
     * Context.getString throws Resources.NotFoundException if stringId is not a string resource.
     */
    private fun showMessage(context: Context, anchor: View?, stringId: Int, type: SnackBarType) {
        SnackBarView.show(
            context,
            context.getString(stringId),
            anchor,
            type = type,
            gravity = Gravity.TOP
        )
    }
}
