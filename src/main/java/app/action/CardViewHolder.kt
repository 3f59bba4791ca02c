/*
 * A RecyclerView holder base where the assigned model drives rendering and actions flow back out.
 * Assigning a non-null model calls the subclass's bind, and dispatch forwards an action together
 * with the current model to the listener. The listener, style and scope are public and can be set
 * from outside. Subclasses reach the scope through coroutineScope.
 */
package app.action

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.card.core.CardModel
import app.logging.LogLevel
import app.logging.LoggerConfig
import cardstack.CardStackBinder
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

abstract class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var listener: CardActionListener? = null

    var style: CardStackBinder? = null

    var scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Reads scope on each access, so reassigning scope also changes what subclasses get here.
     */
    protected val coroutineScope: CoroutineScope
        get() = scope

    /**
     * The observer runs after the field holds the new value, so bind renders that model; assigning
     * null skips bind and leaves the last rendering.
     */
    internal var model: CardModel? by Delegates.observable(null) { _, old, new ->
        when(LoggerConfig.level) {
            LogLevel.Debug -> "onViewModelChange: old value = [$old], new value = [$new]"
            else -> { }
        }
        new?.let {
            bind(it)
        }
    }

    open fun onAttach(owner: LifecycleOwner?) {
        when (LoggerConfig.level) {
            LogLevel.Debug -> "onAttach() for card ${model?.card?.subtitle} called"
            else -> {}
        }
    }

    open fun onDetach(owner: LifecycleOwner?) {
        when (LoggerConfig.level) {
            LogLevel.Debug -> "onDetach() for card ${model?.card?.subtitle} called"
            else -> {}
        }
    }

    /**
     * Render the card onto the view holder.
     */
    protected abstract fun bind(card: CardModel)

    /**
     * Dispatch an action back to the attached action listener.
     */
    fun dispatch(cardAction: CardAction) {
        when (LoggerConfig.level) {
            LogLevel.Debug -> "Dispatching action $cardAction"
            else -> {}
        }
        // With no listener set, the action is dropped; the model sent is the last one assigned and
        // may be null.
        listener?.onCardAction(cardAction, cardModel = model)
    }

    /** The form of dispatch that the card holders call. */
    fun dispatchAction(cardAction: CardAction) = dispatch(cardAction)

}
