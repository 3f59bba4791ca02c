/*
 * Drives a RecyclerView of cards. The builder assembles an adapter, a content loader and a
 * scroll-state store around one coroutine scope, and construction registers one adapter delegate
 * per configured view provider plus a fallback. attachRecyclerView installs a grid whose span for
 * each item comes from the config's width providers. The adapter's bind, attach, detach and
 * recycle hooks load content, wire holders to listeners and scopes, and save or restore nested
 * scroll state keyed by card subtitle.
 */
package app.catalog.context

import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.CardClickListener
import app.action.CardViewHolder
import app.action.CardWidth
import app.card.core.Card2
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.logging.LogLevel
import app.logging.LoggerConfig
import cardstack.CardDataCache
import cardstack.CardDataProvider
import cardstack.CardLifecycleDelegate
import cardstack.CardStackBinder
import cardstack.CardStackFactory
import cardstack.CardStackView
import cardstack.CoroutineCardStackContentLoader
import cardstack.ScrollStateStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 *  Represents a card stack
 * Usage:
 *
 * val cardStack = CardStack.Builder()
 *     .setCardStackConfig {
 *         CardStackConfig.Builder()
 *            ...
 *            .build()
 *     }
 *     .build()
 *
 */
class CardStack(
    val cardStackConfig: CardStackConfig,
    private val delegate: CardStackDelegate?,
    private val viewedDelegate: CardClickListener?,
    private val cardStackAdapter: CardStackView,
    private val cardStackCache: CardDataProvider,
    private val cardStackContentLoader: cardstack.CardClickListener,
    private val nestedRecyclerViewStateRecover: ScrollStateStore,
    private val lifecycle: Lifecycle?,
    private val cardStackScope: CoroutineScope,
) : CardStackBinder,
    CardLifecycleDelegate,
    CoroutineScope {
    /**
     * Uses the builder's scope context, and each holder scope created in onCardDetached is derived
     * from it.
     */
    override val coroutineContext: CoroutineContext
        get() = cardStackScope.coroutineContext

    /**
     * The card holders are attached and detached with a LifecycleOwner; the stack is given the
     * Lifecycle itself, so it is wrapped once here.
     */
    private val lifecycleOwner: LifecycleOwner? = lifecycle?.let { stackLifecycle ->
        object : LifecycleOwner {
            override val lifecycle: Lifecycle = stackLifecycle
        }
    }

    /**
     * Runs once at construction, so the adapter has its fallback and all configured delegates
     * before any RecyclerView is attached.
     */
    init {
        addFallbackDelegate()
        populateAdapter()
    }

    /**
     * Add card card stacks based on the configuration provided by the client
     */
    private fun populateAdapter() {
        // Creates one delegate per cardViewProviders entry, in the map's order, and passes this
        // stack, which implements CardStackBinder and CardLifecycleDelegate.
        val stacks =
            cardStackConfig.cardViewProviders.map { (id, viewProvider) ->
                CardStackFactory.createCardStack(
                    id,
                    viewProvider,
                    this,
                )
            }
        cardStackAdapter.addAdapterDelegates(stacks)
    }

    /**
     * Add fallback delegate when no items find a corresponding view type
     */
    private fun addFallbackDelegate() {
        cardStackAdapter.setFallbackDelegate(
            object : AdapterDelegate<List<Card2>>() {
                // Only asked of regular delegates; the fallback is used when none of them matches.
                override fun isForViewType(items: List<Card2>, position: Int): Boolean = false

                // Warns only at Debug or Warning log level, then shows the config's fallback view,
                // which is EmptyCardViewFactory when none was set.
                override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                    when (LoggerConfig.currentLevel()) {
                        LogLevel.Debug, LogLevel.Warning -> Log.w("CardStack", "View created for fallback adapter delegate")
                        else -> Unit
                    }
                    val view = cardStackConfig.fallbackViewProvider.createView(parent)
                    return CardStackViewHolder(view)
                }

                override fun onBindViewHolder(
                    items: List<Card2>,
                    position: Int,
                    holder: RecyclerView.ViewHolder,
                    payloads: MutableList<Any>,
                ) {
                }
            },
        )
    }

    fun clearNestedState() {
        nestedRecyclerViewStateRecover.clearAll()
    }

    fun updateItems(
        items: List<Card2>,
        block: (() -> Unit)? = null,
    ) {
        // Captures the nested states before the list is swapped, so onBindCard can restore them
        // under each card's subtitle.
        nestedRecyclerViewStateRecover.saveAllStates()
        cardStackAdapter.setItems(items, block)
    }

    fun attachRecyclerView(recyclerView: RecyclerView) {
        setupLayoutManager(recyclerView)
        recyclerView.adapter = cardStackAdapter
    }

    private fun setupLayoutManager(view: RecyclerView) {
        // The grid has CardWidth.Full.size columns, so a card with Full width fills a whole row
        // and narrower widths share one.
        val defaultSpan = CardWidth.Full
        val spanSizeLookup = createSpanSizeLookup(defaultSpan)
        val layoutManager =
            GridLayoutManager(view.context, defaultSpan.size).apply {
                setSpanSizeLookup(spanSizeLookup)
            }
        view.layoutManager = layoutManager
    }

    override fun onBindCard(
        cardStackItemView: CardViewHolder,
        position: Int,
    ) {
        // getItemAt returns null for positions outside the current list, and that case is only
        // logged, at Debug or Warning level.
        val card = getItemAt(position)

        if (card != null) {
            // The loader built in Builder.build shares the card data cache and the stack's parent
            // scope.
            cardStackContentLoader.onCardClick(
                position = position,
                card = card,
                holder = cardStackItemView,
            )
            // Called on every bind, so the viewed delegate fires again when a recycled card is
            // rebound.
            viewedDelegate?.onCardClick(card, position)
            // Restores the state that onCardRecycled or updateItems saved under this card's
            // subtitle.
            nestedRecyclerViewStateRecover.restoreViewState(cardStackItemView, card.subtitle)
        } else {
            when (LoggerConfig.currentLevel()) {
                LogLevel.Debug, LogLevel.Warning -> Log.w("CardStack", "onBindViewHolder: Could not obtain card for $position")
                else -> Unit
            }
        }
    }

    /**
     * Clears the holder's listener and style, cancels its scope and detaches it from the lifecycle
     * owner. The cancelled scope stays in place until onCardDetached installs a new one.
     */
    override fun onCardAttached(cardStackItemView: CardViewHolder) {
        cardStackItemView.listener = null
        cardStackItemView.style = null
        cardStackItemView.scope.coroutineContext.cancel()
        cardStackItemView.onDetach(lifecycleOwner)
    }

    /**
     * Wires the holder to this stack. The delegate receives its actions, and this stack serves as
     * its style.
     */
    override fun onCardDetached(cardStackItemView: CardViewHolder) {
        cardStackItemView.listener = delegate
        cardStackItemView.style = this
        cardStackItemView.scope.coroutineContext.cancel()
        // The old scope is cancelled first, so work from an earlier binding stops. The new scope
        // keeps the stack's dispatcher but has its own SupervisorJob, so one failing child
        // coroutine does not cancel the others.
        cardStackItemView.scope = CoroutineScope(coroutineContext + SupervisorJob())
        cardStackItemView.onAttach(lifecycleOwner)
    }

    override fun onCardRecycled(cardStackItemView: CardViewHolder) {
        // adapterPosition is RecyclerView.NO_POSITION (-1) once the holder's item is gone, so
        // getItemAt returns null and nothing is saved.
        val card = getItemAt(cardStackItemView.adapterPosition)
        card?.let { nestedRecyclerViewStateRecover.saveViewState(cardStackItemView, it.subtitle) }
    }

    /**
     * With 3 items, positions 0 to 2 return cards, while -1 or 3 return null.
     */
    private fun getItemAt(position: Int) = if (isValidPosition(position)) cardStackAdapter.items[position] else null

    private fun createSpanSizeLookup(defaultWidth: CardWidth) =
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A position past the end, a missing title or a title with no width provider all
                // fall back to Full, for example spanning Full.size columns.
                val card = cardStackAdapter.items.getOrNull(position)
                return (
                    card
                        ?.title
                        ?.let { cardStackConfig.cardSpanSizeProviders[it] }
                        ?.width
                        ?: defaultWidth
                ).size
            }
        }

    private fun isValidPosition(position: Int) = position >= 0 && position < cardStackAdapter.items.size

    /**
     * Each setter runs its lambda at once and overwrites any earlier value. Only the config is
     * required.
     */
    class Builder {
        private var cardStackConfig: CardStackConfig? = null
        private var delegate: CardStackDelegate? = null
        private var viewedDelegate: CardClickListener? = null
        private var scope: CoroutineScope? = null
        private var lifecycle: Lifecycle? = null

        fun setScope(block: () -> CoroutineScope): Builder {
            scope = block()
            return this
        }

        fun setViewedDelegate(block: () -> CardClickListener): Builder {
            this.viewedDelegate = block()
            return this
        }

        fun setCardStackConfig(block: () -> CardStackConfig): Builder {
            cardStackConfig = block()
            return this
        }

        fun setDelegate(block: () -> CardStackDelegate): Builder {
            this.delegate = block()
            return this
        }

        fun setLifecycle(block: () -> Lifecycle): Builder {
            lifecycle = block()
            return this
        }

        fun build(): CardStack {
            val validCardStackConfig =
                cardStackConfig
                    ?: throw IllegalArgumentException("CardStackConfig was not provided")
            // Without setScope, a new Default-dispatcher scope is used, and the same scope goes to
            // the content loader and becomes the stack's coroutineContext.
            val parentScope = scope ?: CoroutineScope(Dispatchers.Default)
            // The same cache instance is shared by the card stack and its content loader
            val cardStackCache = CardDataCache()
            return CardStack(
                cardStackConfig = validCardStackConfig,
                delegate = delegate,
                viewedDelegate = viewedDelegate,
                cardStackAdapter = CardStackView(),
                cardStackCache = cardStackCache,
                cardStackContentLoader =
                    CoroutineCardStackContentLoader(
                        cardStackCache = cardStackCache,
                        cardDataProviderRegistry = validCardStackConfig.cardDataRegistry,
                        parentScope = parentScope,
                    ),
                nestedRecyclerViewStateRecover = ScrollStateStore(),
                lifecycle = lifecycle,
                cardStackScope = parentScope,
            )
        }
    }
}
