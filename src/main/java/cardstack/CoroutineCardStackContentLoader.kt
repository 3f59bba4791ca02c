/*
 * Binds card data to a card stack view holder when a card is clicked, taking it from the cache,
 * from the card's own state, or from an asynchronous load. For extended cards the cache is checked
 * first. On a miss, a resolver from the strategy registry runs in a coroutine in the parent scope,
 * which sets Loading and then Content2 or an error on the holder. At most one load per card
 * subtitle runs at a time, tracked in ongoingJobs until its job completes. Successful results are
 * cached unless they came from DefaultCardResolver.
 */
package cardstack

import android.util.Log
import app.action.CardViewHolder
import app.card.core.Card2
import app.card.core.CardData
import app.card.core.CardError
import app.card.core.CardModel
import app.card.core.CardResolver
import app.card.core.CardState
import app.card.core.DefaultCardResolver
import app.card.core.ExtendedCard
import app.card.core.StatefulCard
import app.logging.LogLevel
import app.logging.LoggerConfig
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads additional data about cards in a coroutine and binds it to the card stack item view
 * the card is shown in. Loaded data is cached and running jobs are tracked per card.
 */
class CoroutineCardStackContentLoader(
    private val cardStackCache: CardDataProvider,
    private val cardDataProviderRegistry: CardStrategyResolver,
    private val ongoingJobs: MutableMap<String?, Job> = mutableMapOf(),
    private val parentScope: CoroutineScope
) : CardClickListener, CoroutineScope {

    /**
     * Launched jobs take the parent scope's context, so they run on its dispatcher and are
     * cancelled with it.
     */
    override val coroutineContext: CoroutineContext
        get() = parentScope.coroutineContext

    private fun loadFromCache(
        card: ExtendedCard,
        cardStackItemView: CardViewHolder,
        position: Int
    ) {
        // A cache hit binds Content2 synchronously and starts no job; only a miss falls through to
        // a resolver.
        cardStackCache.getCardData(card)?.let {
            cardStackItemView.model = (CardModel(card, CardState.Content2(it), position))
        } ?: loadFromProvider(card, cardStackItemView, position)
    }

    private fun loadFromProvider(
        card: ExtendedCard,
        cardStackItemView: CardViewHolder,
        position: Int
    ) {
        // Without a resolver for the card, the holder shows a NetworkUnavailable error and nothing
        // is launched.
        cardDataProviderRegistry.resolveStrategy(card)?.let { cardResolver ->
            startLoadingJob(card, cardStackItemView, cardResolver, position)
        } ?: run {
            if (LoggerConfig.level == LogLevel.Debug)
                Log.d("CardStack", "No data provider for $card")
            cardStackItemView.model = (
                CardModel(
                    card,
                    CardState.Error(CardError.NetworkUnavailable),
                    position
                )
            )
        }
    }

    private fun startLoadingJob(
        card: ExtendedCard,
        cardStackItemView: CardViewHolder,
        cardResolver: CardResolver,
        position: Int,
    ) {
        // Jobs are keyed by subtitle, not by the cache key, so a second card with the same
        // subtitle is skipped while the first load runs, even if its badge differs.
        if (ongoingJobs[card.subtitle] == null) {
            val job = launch {
                // Loading is set inside the coroutine, on the parent scope's dispatcher.
                cardStackItemView.model = (CardModel(card, CardState.Loading, position))
                // The actual loading will happen through the data provider
                val deferredResult = runCatching { cardResolver.resolve(card) }

                onLoadResult(deferredResult, cardResolver, card, cardStackItemView, position)
            }
            if (LoggerConfig.level == LogLevel.Debug) {
                Log.d("CardStack", "Tracking ongoing job for ${card.subtitle}")
            }

            // The entry is stored before invokeOnCompletion is registered; if the job has already
            // finished, the handler runs at once and removes it, so no stale entry blocks later
            // loads.
            ongoingJobs[card.subtitle] = job
            job.invokeOnCompletion {
                if (LoggerConfig.level == LogLevel.Debug) {
                    Log.d("CardStack", "Job for ${card.subtitle} has finished")
                }
                ongoingJobs.remove(card.subtitle)
            }
        } else {
            if (LoggerConfig.level == LogLevel.Debug) {
                Log.d("CardStack", "Job for card ${card.subtitle} already running.")
            }
        }
    }

    private fun onLoadCancelled(card: ExtendedCard) {
        if (LoggerConfig.level == LogLevel.Debug)
            Log.d("CardStack", "Loading for card $card got cancelled")
    }

    private fun onLoadResult(
        cardResult: Result<CardData>,
        cardDataProvider: CardResolver,
        card: ExtendedCard,
        cardStackItemView: CardViewHolder,
        position: Int
    ) {
        // runCatching also catches cancellation, which only logs and leaves the holder's model as
        // it was, while any other failure shows UnknownError.
        if (cardResult.isSuccess) // Loading successful
            emitLoadedData(cardResult, cardDataProvider, card, cardStackItemView, position)
        else {
            cardResult.onFailure {
                if (it is CancellationException)
                    onLoadCancelled(card)
                else
                    emitError(cardStackItemView, card, position)
            }
        }
    }

    private fun emitError(
        cardStackItemView: CardViewHolder,
        card: ExtendedCard,
        position: Int
    ) {
        cardStackItemView.model = (
            CardModel(
                card,
                CardState.Error(CardError.UnknownError),
                position
            )
        )
    }

    private fun emitLoadedData(
        cardResult: Result<CardData>,
        cardDataProvider: CardResolver,
        card: ExtendedCard,
        cardStackItemView: CardViewHolder,
        position: Int
    ) {
        // A null value is handled like a failure and shows UnknownError.
        val data = cardResult.getOrNull()

        data?.let {
            // Results from DefaultCardResolver are never cached, so each click on such a card
            // resolves again.
            if (cardDataProvider !is DefaultCardResolver) {
                cardStackCache.setCardData(card, data)
            }

            cardStackItemView.model = (
                CardModel(
                    card,
                    CardState.Content2(it),
                    position
                )
            )
        } ?: run {
            cardStackItemView.model = (
                CardModel(
                    card,
                    CardState.Error(CardError.UnknownError),
                    position
                )
            )
        }
    }

    override fun onCardClick(position: Int, card: Card2, cardStackItemView: CardViewHolder) {
        if (LoggerConfig.level == LogLevel.Debug)
            Log.d("CardStack", "Binding data to ${card.subtitle}")

        // A StatefulCard shows its own state with no loading; any other Card2 type only logs a
        // warning at Debug or Warning level and leaves the holder unchanged.
        when (card) {
            is ExtendedCard -> {
                loadFromCache(card, cardStackItemView, position)
            }

            is StatefulCard -> {
                cardStackItemView.model = (CardModel(card, CardState.Content2(card.state), position))
            }

            else -> {
                when (LoggerConfig.level) {
                    LogLevel.Debug, LogLevel.Warning ->
                        Log.w("CardStack", "Card $card is neither a PostProcessedCard nor PreProcessedCard. Fallback to ignoring")
                    else -> {}
                }
            }
        }
    }
}
