/*
 * Binds a favorite button from a FavoriteContent's button state. Disabled hides the button and
 * divider, and any other state shows them. bindFavoriteButton sets the label and color, attaches a
 * click listener and sets accessibility. A click flips the label, color and accessibility at once,
 * then passes the content to the dispatch callback. The click handler works only from the content
 * captured at bind time, so the button shows the new state until a later bind with fresh content
 * resets it.
 */
package app.controller.di

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import favorites2.FavoriteContent
import app.resources.R
import app.ui.attrs.announceForAccessibility
import chat.favorite.ButtonState

internal class FavoriteButtonBinderImpl : FavoriteButtonBinder {

    /**
     * When favorited, the button gets a spoken description and stays reachable by accessibility
     * services. Otherwise it is hidden from them, and any contentDescription set earlier is left
     * in place.
     */
    private fun updateAccessibility(view: View, isFavorited: Boolean) {
        when {
            isFavorited -> {
                view.contentDescription = view.context.getString(
                    R.string.app_merchant_favorited_accessibility
                )

                view.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }

            !isFavorited -> {
                view.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }

    private fun updateButtonState(
        button: Button,
        content: FavoriteContent
    ) {
        // Only Favorited gets the "added" look. Every other visible state, meaning anything but
        // Disabled, falls to the "add" look.
        if (content.favoriteButtonState == ButtonState.Favorited) {
            button.text = button.context.getString(
                R.string.app_favorite_added_title
            )

            button.setTextColor(
                ContextCompat.getColor(
                    button.context,
                    R.color.app_merchant_favorite_added
                )
            )
        } else {
            button.text = button.context.getString(
                R.string.app_favorite_add_title
            )

            button.setTextColor(
                ContextCompat.getColor(
                    button.context,
                    R.color.app_merchant_favorite_add
                )
            )
        }
    }

    /**
     * Disabled is the only state that hides the button.
     */
    private fun isContentVisible(content: FavoriteContent): Boolean {
        return content.favoriteButtonState != ButtonState.Disabled
    }

    override fun bindFavoriteButton(
        button: Button,
        divider: TextView?,
        itemView: View,
        content: FavoriteContent,
        dispatchFavoriteAction: (FavoriteContent) -> Unit
    ) {
        if (isContentVisible(content)) {
            updateButtonState(
                button = button,
                content = content
            )

            // The listener is reattached on every visible bind, so it always holds the latest
            // content and callback.
            bindClickListener(
                button = button,
                content = content,
                dispatchFavoriteAction = dispatchFavoriteAction
            )

            updateAccessibility(
                view = button,
                isFavorited = content.favoriteButtonState == ButtonState.Favorited
            )

            // The divider is nullable, and its visibility follows the button so a hidden button
            // leaves no stray separator.
            button.visibility = View.VISIBLE
            divider?.visibility = View.VISIBLE
        } else {
            // No listener or accessibility update happens here, so a hidden button keeps whatever
            // it had from an earlier bind.
            button.visibility = View.GONE
            divider?.visibility = View.GONE
        }
    }

    private fun onFavoriteClicked(
        content: FavoriteContent,
        button: Button,
        dispatchFavoriteAction: (FavoriteContent) -> Unit,
        clickedView: View
    ) {
        clickedView.announceForAccessibility()

        // The branches are the mirror of updateButtonState. A Favorited content renders as "add"
        // and a non-Favorited one as "added", showing the toggled result before the dispatched
        // action is handled.
        if (content.favoriteButtonState == ButtonState.Favorited) {
            button.text = button.context.getString(
                R.string.app_favorite_add_title
            )

            button.setTextColor(
                ContextCompat.getColor(
                    button.context,
                    R.color.app_merchant_favorite_add
                )
            )
        } else {
            button.text = button.context.getString(
                R.string.app_favorite_added_title
            )

            button.setTextColor(
                ContextCompat.getColor(
                    button.context,
                    R.color.app_merchant_favorite_added
                )
            )
        }

        // Negated to match the flipped look. For example, captured state Favorited gives
        // isFavorited false, which hides the button from accessibility services.
        updateAccessibility(
            view = button,
            isFavorited = content.favoriteButtonState != ButtonState.Favorited
        )

        // Runs after the UI update and receives the content as it was bound, not a toggled copy.
        dispatchFavoriteAction(content)
    }

    private fun bindClickListener(
        button: Button,
        content: FavoriteContent,
        dispatchFavoriteAction: (FavoriteContent) -> Unit
    ) {
        button.setOnClickListener { clickedView ->
            onFavoriteClicked(
                content = content,
                button = button,
                dispatchFavoriteAction = dispatchFavoriteAction,
                clickedView = clickedView
            )
        }
    }
}
