/*
 * Builds one adapter delegate per display type for a delegation-based RecyclerView adapter. The
 * delegate claims the items whose title equals its display type and creates their holders through
 * the given factory. It forwards bind, recycle and window attach and detach events for
 * CardViewHolder instances to the lifecycle delegate. Any other holder type is not forwarded and
 * produces only a warning log, and only when the logger level is Debug or Warning.
 */
package cardstack

import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.card.core.Card2
import app.logging.LogLevel
import app.logging.LoggerConfig
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

object CardStackFactory {

    private const val CARD_STACK_TAG = "CardStack"

    /**
     * Each call returns a new delegate that captures the three arguments, so one delegate is
     * registered per display type.
     */
    fun createCardStack(
        displayType: String,
        cardViewProvider: CardViewHolderFactory,
        cardLifecycleDelegate: CardLifecycleDelegate
    ): AdapterDelegate<List<Card2>> =
        object : AdapterDelegate<List<Card2>>() {
            // super runs first, so the base class finishes its detach handling before the
            // lifecycle delegate takes over.
            override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
                super.onViewDetachedFromWindow(holder)
                when (holder) {
                    // The stack names its hand-over the other way round (renderCard calls onCardDetached to give
                    // the listener): a card off the window loses it, a shown card gets it.
                    is CardViewHolder -> cardLifecycleDelegate.onCardAttached(holder)
                    else -> {
                        // A holder that is not a card is only logged, and only at Debug or Warning
                        // level; at any other level it is ignored without a trace.
                        when (LoggerConfig.level) {
                            LogLevel.Debug, LogLevel.Warning -> Log.w(
                                CARD_STACK_TAG,
                                "onViewDetachedFromWindow: Holder $holder could not be cast as CardStackItemView"
                            )
                            else -> Unit
                        }
                    }
                }
            }

            // Counterpart of the detach handler, using the same swapped hand-over.
            override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
                super.onViewAttachedToWindow(holder)
                when (holder) {
                    is CardViewHolder -> cardLifecycleDelegate.onCardDetached(holder)
                    else -> {
                        when (LoggerConfig.level) {
                            LogLevel.Debug, LogLevel.Warning -> Log.w(
                                CARD_STACK_TAG,
                                "onViewDetachedFromWindow: Holder $holder could not be cast as CardStackItemView"
                            )
                            else -> Unit
                        }
                    }
                }
            }

            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                when (holder) {
                    is CardViewHolder -> cardLifecycleDelegate.onCardRecycled(holder)
                    else -> {
                        when (LoggerConfig.level) {
                            LogLevel.Debug, LogLevel.Warning -> Log.w(
                                CARD_STACK_TAG,
                                "onViewRecycled: Holder $holder could not be cast as CardStackItemView"
                            )
                            else -> Unit
                        }
                    }
                }
            }

            // Neither the item list nor the payloads are passed on; the lifecycle delegate
            // receives only the holder and the position.
            override fun onBindViewHolder(
                items: List<Card2>,
                position: Int,
                holder: RecyclerView.ViewHolder,
                payloads: List<Any>
            ) {
                when (holder) {
                    is CardViewHolder -> cardLifecycleDelegate.onBindCard(holder, position)
                    else -> {
                        when (LoggerConfig.level) {
                            LogLevel.Debug, LogLevel.Warning -> Log.w(
                                CARD_STACK_TAG,
                                "onBindViewHolder: Holder $holder could not be cast as CardStackItemView"
                            )
                            else -> Unit
                        }
                    }
                }
            }

            // The title comparison is exact and case-sensitive: a displayType of "promo" claims a
            // card titled "promo" but not one titled "Promo". The position must be within the
            // list, or indexing throws.
            override fun isForViewType(items: List<Card2>, position: Int): Boolean {
                return displayType == items[position].title
            }

            // The factory returns a CardViewHolder, so the type checks above succeed for every
            // holder this delegate creates.
            override fun onCreateViewHolder(parent: ViewGroup): CardViewHolder {
                return cardViewProvider.create(parent)
            }
        }
}
