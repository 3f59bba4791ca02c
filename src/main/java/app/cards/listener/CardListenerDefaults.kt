/*
 * Shared fallback behaviour for CardListener. The shown callback does nothing, and the action
 * callback always returns false and ignores every argument.
 */
package app.cards.listener

import actions.CardAction
import android.content.Context
import com.appboy.models.cards.Card

object CardListenerDefaults {
    @JvmStatic
    fun handleCardAction(listener: CardListener, context: Context, card: Card, cardAction: CardAction): Boolean = false

    @JvmStatic
    fun handleCardShown(listener: CardListener, context: Context, card: Card) = Unit
}
