/*
 * Collects per-id data resolvers, view-holder factories and width providers in insertion-ordered
 * maps, then builds a config whose data resolvers are wrapped in one CardStrategyResolver.
 * CardStack looks up the view and width maps by card title and gives cardDataRegistry to its
 * content loader.
 */
package app.catalog.context

import app.action.CardViewFactory
import app.action.CardViewHolderFactory
import app.action.CardWidthProvider
import app.action.EmptyCardViewFactory
import app.card.core.CardResolver
import cardstack.CardStrategyResolver

/**
 * Configuration for the Application default card stack
 */
class CardStackConfig private constructor(
    cardDataProviders: Map<String, CardResolver>,
    val cardViewProviders: Map<String, CardViewHolderFactory>,
    val cardSpanSizeProviders: Map<String, CardWidthProvider>,
    val fallbackViewProvider: CardViewFactory,
) {
    @Suppress("UNCHECKED_CAST")
    val cardDataRegistry =
        cardDataProviders.let {
            CardStrategyResolver(it)
        }

    class Builder {
        private var fallbackViewProvider: CardViewFactory? = null
        /**
         * LinkedHashMap keeps registration order, which sets the order of the stack's adapter
         * delegates. Registering an id twice replaces the provider but keeps its first position.
         */
        private val cardDataProviders = LinkedHashMap<String, CardResolver>()
        private val cardViewProviders = LinkedHashMap<String, CardViewHolderFactory>()
        private val cardSpanSizeProviders = LinkedHashMap<String, CardWidthProvider>()

        fun addCardDataProvider(block: () -> Pair<CardResolver, String>): Builder {
            // The lambda returns the provider first and the id second, and the id must match a
            // card's title for lookups to find it.
            val (provider, id) = block()
            cardDataProviders[id] = provider
            return this
        }

        fun addCardSpanSizeProvider(block: () -> Pair<CardWidthProvider, String>): Builder {
            val (provider, id) = block()
            cardSpanSizeProviders[id] = provider
            return this
        }

        fun addCardViewProvider(block: () -> Pair<CardViewHolderFactory, String>): Builder {
            val (provider, id) = block()
            cardViewProviders[id] = provider
            return this
        }

        /**
         * Without a fallback view factory, the config uses an EmptyCardViewFactory.
         */
        fun build() =
            CardStackConfig(
                cardDataProviders = cardDataProviders,
                cardViewProviders = cardViewProviders,
                cardSpanSizeProviders = cardSpanSizeProviders,
                fallbackViewProvider = fallbackViewProvider ?: EmptyCardViewFactory(),
            )
    }
}
