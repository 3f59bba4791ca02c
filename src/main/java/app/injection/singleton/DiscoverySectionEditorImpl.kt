/*
 * Edits a flat card list in which a card's actionUrl names its section and a filter card is found
 * by its subtitle, and never mutates the lists passed in. Filter updates read the current
 * SelectedFilters from the matching OperationCard, change one field, write the filters back
 * through applyFiltersToCards, and then applyFilters swaps the section's content for a
 * ScreenLoadingCard placeholder. Paging helpers remove a trailing LoadingCard and append or merge
 * new cards. Error and loading-state changes go through replaceSectionCards, the same index-range
 * replacement the placeholder uses.
 */
package app.injection.singleton

import app.card.base.Identifiable
import app.card.core.Card2
import card.error.ErrorStateCard
import card.error.ErrorStateCardData
import app.card.metadata.CardMetadata
import app.emptystate.EmptyStateCard
import app.filter.FilterSelection
import app.filter.FilterType
import app.filter.SelectedFilters
import app.filter.SingleFilterOption
import app.filter.SortOption
import app.filter.mapper.SelectableOperation
import app.ui.operation.OperationCard
import app.ui.operation.OperationCardData as SectionState
import errors.ErrorModel
import app.filter3.FilterItem
import keyed.KeyedCard
import loading.card.LoadingCard
import loading.card.LoadingType
import screen.loading.ScreenLoadingCard
import java.util.UUID

class DiscoverySectionEditorImpl : DiscoverySectionEditor {

    /**
     * Reads the state of the first OperationCard whose subtitle equals cardId, and returns null
     * when none matches.
     */
    override fun getFilters(cardId: String, allCards: List<Card2>): SelectedFilters? =
        findSectionFilters(cardId, allCards)?.selectedFilters

    /**
     * The placeholder gets a fresh random UUID id on each call.
     */
    override fun addPlaceholderSection(sectionId: String, allCards: List<Card2>): List<Card2> {
        val placeholder = ScreenLoadingCard(
            cardId = UUID.randomUUID().toString(),
            sectionId = sectionId
        )
        // With removeSectionHeader false, the section's dismissible cards stay and the placeholder
        // goes after the last of them.
        return replaceSectionCards(sectionId, listOf(placeholder), allCards, removeSectionHeader = false)
    }

    override fun replaceSectionContent(
        sectionId: String,
        allCards: List<Card2>,
        newCards: List<Card2>
    ): List<Card2> {
        // drop the trailing loading card of the section before merging
        val cards = allCards.filter { it.actionUrl == sectionId }
        // Only a trailing LoadingCard is removed. The section's other cards, dismissible ones
        // included, stay in order.
        val updatedSection = stripSectionHeader(cards)
        // Dismissible cards and EmptyStateCard cards among the new ones are dropped. Identifiable
        // new cards whose id is already in the section are skipped.
        val updatedCards = mergeNewCards(updatedSection, newCards)
        // replaceSection uses removeSectionHeader true, so the whole section, dismissible cards
        // too, is swapped for the merged list.
        return replaceSection(sectionId, updatedCards, allCards)
    }

    override fun updateSorting(
        selectedSorting: SortOption,
        filterCardId: String,
        allCards: List<Card2>
    ): List<Card2> {
        // If no OperationCard matches, the copy is null and a default SelectedFilters is applied.
        // That updates no card, but it still puts a placeholder into the section of any card with
        // that subtitle.
        val selectedFilters = getFilters(filterCardId, allCards)?.copy(sort = selectedSorting)
        return applyFilters(selectedFilters ?: SelectedFilters(), filterCardId, allCards)
    }

    override fun updateDistance(
        selectedDistance: Double?,
        filterCardId: String,
        allCards: List<Card2>
    ): List<Card2> {
        val selectedFilters = getFilters(filterCardId, allCards)?.copy(distance = selectedDistance)
        return applyFilters(selectedFilters ?: SelectedFilters(), filterCardId, allCards)
    }

    override fun updateIntegerFilter(
        selectedValue: Double?,
        filterCardId: String,
        allCards: List<Card2>
    ): List<Card2> {
        // toInt truncates toward zero, so 29.9 becomes 29 and -0.5 becomes 0. A null value clears
        // deliveryTime.
        val selectedFilters = getFilters(filterCardId, allCards)
            ?.copy(deliveryTime = selectedValue?.toInt())
        return applyFilters(selectedFilters ?: SelectedFilters(), filterCardId, allCards)
    }

    override fun updateSelectedValue(
        selectedValue: Double?,
        filterCardId: String,
        allCards: List<Card2>
    ): List<Card2> {
        val selectedFilters = getFilters(filterCardId, allCards)?.copy(totalPrice = selectedValue)
        return applyFilters(selectedFilters ?: SelectedFilters(), filterCardId, allCards)
    }

    override fun updateOptions(
        selectedOptions: Set<SingleFilterOption>,
        filterCode: FilterType,
        filterCardId: String,
        allCards: List<Card2>
    ): List<Card2> {
        // Uses the full card state rather than getFilters because the payment case also needs the
        // card's dialog filter list.
        val selectedFilters = findSectionFilters(filterCardId, allCards)?.let { card ->
            val selected = card.selectedFilters
            // Finds the dialog filter item whose id equals filterCode. A missing item yields an
            // empty option list below.
            val filterItem = card.filterAndSort.dialogFilterList.find { it.id == filterCode }
            // Any other filter type leaves the selection as it is, yet the filters are still
            // applied and the section still gets a placeholder.
            when (filterCode) {
                FilterType.ONLINE_PAYMENTS_VR ->
                    selected.withSelectedPayments(
                        filterItem?.filterOptions ?: emptyList(),
                        selectedOptions.toList()
                    )
                // Keeps only the first option in the set's iteration order, or null for an empty
                // set.
                FilterType.MERCHANT_TYPE -> selected.copy(merchantTypeOption = selectedOptions.firstOrNull())
                FilterType.MERCHANT_TYPE_V2 -> selected.copy(merchantTypeOptions = selectedOptions.toList())
                else -> selected
            }
        } ?: SelectedFilters()
        return applyFilters(selectedFilters, filterCardId, allCards)
    }


    override fun applyFilters(
        selectedFilters: SelectedFilters,
        filterCardId: String,
        allCards: List<Card2>
    ): List<Card2> {
        // Writes the filters into the matching OperationCard first, then looks up the section in
        // the original list by the same subtitle.
        val updated = applyFiltersToCards(selectedFilters, filterCardId, allCards)
        val sectionId = findSectionId(filterCardId, allCards)
        // When no card carries that subtitle, the updated list is returned without a placeholder.
        return sectionId?.let { addPlaceholderSection(it, updated) } ?: updated
    }

    override fun replaceSection(
        sectionId: String,
        sectionContent: List<Card2>,
        allCards: List<Card2>
    ): List<Card2> =
        replaceSectionCards(sectionId, sectionContent, allCards)

    override fun applyQuickFilter(
        quickFilter: FilterSelection,
        filterCardId: String,
        allCards: List<Card2>
    ): List<Card2> {
        // Each plain FilterSelection case maps to one toggle on SelectedFilters, for example Reset
        // calls toggleSuperRestaurant. KeywordToggle passes its text, param and value on.
        val selectedFilters = getFilters(filterCardId, allCards)?.let {
            when (quickFilter) {
                FilterSelection.Unspecified -> it.toggleZeroDeliveryFee()
                FilterSelection.Cleared -> it.toggleOrderTracking()
                FilterSelection.Reset -> it.toggleSuperRestaurant()
                FilterSelection.Dismissed -> it.toggleTakeout()
                is FilterSelection.KeywordToggle -> it.setKeywordToggle(
                    quickFilter.text,
                    quickFilter.param,
                    quickFilter.value
                )
            }
        }
        return applyFilters(selectedFilters ?: SelectedFilters(), filterCardId, allCards)
    }

    override fun addErrorSection(
        sectionId: String,
        allCards: List<Card2>,
        error: ErrorModel?
    ): List<Card2> {
        // The error card always has the id "error_state", so error cards in several sections share
        // that id.
        val errorCard = createErrorCard(sectionId, error)
        return replaceSectionCards(sectionId, listOf(errorCard), allCards, removeSectionHeader = false)
    }

    override fun updateLoadingState(
        newLoadingState: LoadingType,
        sectionId: String,
        allCards: List<Card2>
    ): List<Card2> {
        val sectionCards = allCards.filter { it.actionUrl == sectionId }
        // Returns the input list itself when no card belongs to the section.
        if (sectionCards.isEmpty()) return allCards

        val targetCard = sectionCards.last()
        // Checks the section's last card, not the list's last card, and also returns the input
        // unchanged when the state already matches.
        if (targetCard !is LoadingCard || targetCard.content.state == newLoadingState) return allCards

        // Only the last card is copied with the new state. replaceSection then swaps the section
        // in place, so [A, L] becomes [A, L'] at the same position.
        val updatedContent = sectionCards.dropLast(1) +
            targetCard.copy(content = targetCard.content.copy(state = newLoadingState))
        return replaceSection(sectionId, updatedContent, allCards)
    }

    override fun updateTrailingLoadingState(
        newLoadingState: LoadingType,
        cards: List<Card2>
    ): List<Card2> {
        if (cards.isEmpty()) return cards
        val lastIndex = cards.lastIndex
        val lastCard = cards[lastIndex]
        // Works on whatever list it is given, such as one section's cards, and returns that same
        // list when nothing changes.
        if (lastCard is LoadingCard && lastCard.content.state != newLoadingState) {
            val updated = lastCard.copy(content = lastCard.content.copy(state = newLoadingState))
            return cards.dropLast(1) + updated
        }
        return cards
    }

    /**
     * Unlike replaceSectionContent, new cards are appended as they are, with no id deduplication
     * and no filtering.
     */
    override fun appendCards(cards: List<Card2>, newCards: List<Card2>): List<Card2> =
        stripSectionHeader(cards) + newCards

    // region Private helpers

    /**
     * Replaces the state of the [OperationCard] whose id is [filterCardId] with one carrying
     * [selectedFilters] and its filter items updated accordingly. If several cards match,
     * the last one is updated.
     */
    private fun applyFiltersToCards(
        selectedFilters: SelectedFilters,
        filterCardId: String,
        allCards: List<Card2>
    ): List<Card2> {
        // Holds the last matching card and its index, both set together, so only one replacement
        // is made after the scan.
        var updatedFilterCard: Card2? = null
        var updatedIndex = -1

        allCards.forEachIndexed { index, card ->
            if (card.subtitle == filterCardId) {
                // Cards with a matching subtitle that are not OperationCard are skipped.
                when (card) {
                    is OperationCard -> {
                        updatedFilterCard = card.copy(
                            content = card.state.copy(
                                selectedFilters = selectedFilters,
                                filters = applyFiltersToItems(card.state.filters, selectedFilters)
                            )
                        )
                        updatedIndex = index
                    }
                }
            }
        }

        // The captured var is copied into a val so that Kotlin can smart-cast it to non-null after
        // the lambda.
        val filterCard = updatedFilterCard
        if (filterCard != null && updatedIndex >= 0) {
            // The input is copied before the one slot is replaced, so the caller's list is left
            // untouched.
            val result = allCards.toMutableList()
            result[updatedIndex] = filterCard
            return result
        }
        // No OperationCard matched, so the input list is returned as it is.
        return allCards
    }


    private fun applyFiltersToItems(
        items: List<FilterItem>,
        selectedFilters: SelectedFilters
    ): List<FilterItem> {
        // Only items implementing SelectableOperation are rebuilt from selectedFilters. All other
        // items pass through unchanged.
        return items.map { item ->
            if (item is SelectableOperation) item.applySelection(selectedFilters) else item
        }
    }

    /** Finds the section ID (card.actionUrl) for the given filterCardId (card.id). */
    private fun findSectionId(filterCardId: String, allCards: List<Card2>): String? =
        allCards.find { it.subtitle == filterCardId }?.actionUrl

    /** Finds the state of the [OperationCard] with the given filterCardId. */
    private fun findSectionFilters(filterCardId: String, allCards: List<Card2>): SectionState? =
        allCards.filterIsInstance<OperationCard>().find { it.subtitle == filterCardId }?.state

    /**
     * Returns [cards] with the trailing [LoadingCard] removed, if there is one.
     */
    private fun stripSectionHeader(cards: List<Card2>): List<Card2> =
        if (cards.isNotEmpty() && cards.last() is LoadingCard) cards.dropLast(1) else cards


    /**
     * Replaces the cards belonging to [sectionId] in [allCards].
     *
     * [removeSectionHeader] controls whether the section's dismissible cards
     * are removed alongside the content:
     *
     * - `true` — the full section is replaced by [newCards] ([replaceSection]).
     * - `false` — dismissible cards of the section are kept and [newCards] are
     *   inserted after the last of them ([addPlaceholderSection], [addErrorSection]).
     */
    private fun replaceSectionCards(
        sectionId: String,
        newCards: List<Card2>,
        allCards: List<Card2>,
        removeSectionHeader: Boolean = true
    ): List<Card2> {
        val updated = allCards.toMutableList()
        var startIndex = -1
        var endIndex = -1

        // A section card that is non-dismissible, or any section card when removeSectionHeader is
        // true, extends the range, and the first such card sets startIndex. A dismissible card
        // moves startIndex to just past itself.
        allCards.forEachIndexed { index, card ->
            if (card.actionUrl == sectionId) {
                // Example with removeSectionHeader false: in [X, D, A, B, Y], D is a dismissible
                // section card and A and B are section content. That gives startIndex 2 and
                // endIndex 3, so A and B are removed and newCards go in at index 2, after D.
                if (removeSectionHeader || !card.isDismissible) {
                    if (startIndex == -1) startIndex = index
                    endIndex = index
                } else {
                    startIndex = index + 1
                }
            }
        }

        // startIndex stays -1 only when no card belongs to the section, and then an unchanged copy
        // is returned.
        if (startIndex > -1) {
            val range = startIndex..endIndex
            // The range spans from the first match to the last, including any other cards between
            // them. It is empty, and nothing is removed, when the section's last card is
            // dismissible.
            if (range.first >= 0 && range.last < updated.size && range.first <= range.last) {
                val remaining = updated.filterIndexed { index, _ -> index !in range }
                updated.clear()
                updated.addAll(remaining)
            }
            // Inserting at startIndex works even when it equals the list size, as when a
            // dismissible card ends the list.
            updated.addAll(startIndex, newCards)
        }
        return updated
    }

    /**
     * Appends [newCards] to [oldCards], skipping dismissible cards, [EmptyStateCard]s
     * and every new [Identifiable] card whose id is already present in [oldCards].
     */
    private fun mergeNewCards(
        oldCards: List<Card2>,
        newCards: List<Card2>
    ): List<Card2> {
        // Collects ids from both Identifiable and KeyedCard cards, but the filter below compares
        // only Identifiable new cards against them.
        val existingIds = oldCards.mapNotNull {
            when (it) {
                is Identifiable -> it.id
                is KeyedCard -> it.itemId
                else -> null
            }
        }.distinct()

        // Every new card whose id already exists is skipped, e.g. ids [a] with new [a, a] appends
        // nothing.
        // Dismissible and empty-state cards are dropped from every page, not only the first.
        val appendedCards = newCards.filter { card ->
            !card.isDismissible
                    && !(card is Identifiable && card.id in existingIds)
                    && card !is EmptyStateCard
        }

        // Old cards are kept as they are, so any duplicates already in oldCards remain.
        return oldCards + appendedCards
    }

    // region Card Factory
    override fun createPlaceholderCard(): Card2 = ScreenLoadingCard(UUID.randomUUID().toString())

    /**
     * isConnectionError is taken only from a NetworkError. A null error or any other error gives
     * false.
     */
    override fun createErrorCard(sectionId: String?, error: ErrorModel?): Card2 =
        ErrorStateCard(
            cardId = "error_state",
            content = ErrorStateCardData(
                isConnectionError = (error as? ErrorModel.NetworkError)?.isConnectionError ?: false
            ),
            sectionId = sectionId,
            metadata = CardMetadata("error_state", 0, "")
        )
    // endregion
}
