package app.injection.singleton

import app.card.core.Card2
import app.filter.FilterSelection
import app.filter.FilterType
import app.filter.SelectedFilters
import app.filter.SingleFilterOption
import app.filter.SortOption
import errors.ErrorModel
import loading.card.LoadingType

/**
 * All operations are pure: they take the full card list and return a new one, and a section is the
 * set of cards whose actionUrl equals its id.
 */
interface DiscoverySectionEditor {

    // State queries — given a list of cards, answer questions about the current state

    /**
     * Returns the selected filters of the filter card [cardId], or null if not found.
     */
    fun getFilters(
        cardId: String,
        allCards: List<Card2>
    ): SelectedFilters?

    // ── Section lifecycle transitions ──────────────────

    /**
     * Replace the content of [sectionId] with a placeholder card, keeping the section's
     * dismissible cards, and return the updated list.
     */
    fun addPlaceholderSection(
        sectionId: String,
        allCards: List<Card2>
    ): List<Card2>

    /**
     * Drop the trailing loading card of [sectionId], append [newCards] to its content
     * and return the updated list.
     */
    fun replaceSectionContent(
        sectionId: String,
        allCards: List<Card2>,
        newCards: List<Card2>
    ): List<Card2>

    /**
     * Update the loading state of the last card in [sectionId] to [newLoadingState] when that
     * card is a [LoadingCard], returning the updated list. No-op otherwise.
     */
    fun updateLoadingState(
        newLoadingState: LoadingType,
        sectionId: String,
        allCards: List<Card2>
    ): List<Card2>

    /**
     * Replace the content of [sectionId] with an error card for [error], keeping the
     * section's dismissible cards, and return the updated list.
     */
    fun addErrorSection(
        sectionId: String,
        allCards: List<Card2>,
        error: ErrorModel?
    ): List<Card2>

    /**
     * Creates a placeholder card with a random id.
     */
    fun createPlaceholderCard(): Card2

    /**
     * Creates an error card for the given [sectionId] and [error] type.
     */
    fun createErrorCard(
        sectionId: String?,
        error: ErrorModel?
    ): Card2

    // ── Single filter value updates ──

    /**
     * Set the sorting of the filter card [filterCardId] and apply the filters,
     * returning the updated list.
     */
    fun updateSorting(
        selectedSorting: SortOption,
        filterCardId: String,
        allCards: List<Card2>
    ): List<Card2>

    /**
     * Set the distance of the filter card [filterCardId] and apply the filters,
     * returning the updated list.
     */
    fun updateDistance(
        selectedDistance: Double?,
        filterCardId: String,
        allCards: List<Card2>
    ): List<Card2>

    /**
     * Set the delivery time of the filter card [filterCardId], truncated to an integer,
     * and apply the filters, returning the updated list.
     */
    fun updateIntegerFilter(
        selectedValue: Double?,
        filterCardId: String,
        allCards: List<Card2>
    ): List<Card2>

    /**
     * Set the total price of the filter card [filterCardId] and apply the filters,
     * returning the updated list.
     */
    fun updateSelectedValue(
        selectedValue: Double?,
        filterCardId: String,
        allCards: List<Card2>
    ): List<Card2>

    /**
     * Update the loading state of the last card of [cards] to [newLoadingState] when that card
     * is a [LoadingCard], returning the updated list. No-op if [cards] is empty.
     */
    fun updateTrailingLoadingState(
        newLoadingState: LoadingType,
        cards: List<Card2>
    ): List<Card2>

    /**
     * Drop the trailing [LoadingCard] of [cards], if any, and append [newCards].
     */
    fun appendCards(
        cards: List<Card2>,
        newCards: List<Card2>
    ): List<Card2>

    /**
     * Updates the specific options within a filter card's filter items
     * before applying the filters, returning the updated list.
     */
    fun updateOptions(
        selectedOptions: Set<SingleFilterOption>,
        filterCode: FilterType,
        filterCardId: String,
        allCards: List<Card2>
    ): List<Card2>

    /**
     * Replace the content of the section identified by [sectionId] within [allCards]
     * with [sectionContent], preserving the overall card order.
     *
     * Differs from [replaceSectionContent] which drops the trailing loading card
     * and merges new cards. Use this when the caller provides the full section content
     * including any header and loading cards.
     */
    fun replaceSection(
        sectionId: String,
        sectionContent: List<Card2>,
        allCards: List<Card2>
    ): List<Card2>

    // ── Filter application ────────────────────

    /**
     * Apply a full [SelectedFilters] snapshot to the filter card identified by [filterCardId]
     * and replace the content of its section with a placeholder, returning the updated list.
     */
    fun applyFilters(
        selectedFilters: SelectedFilters,
        filterCardId: String,
        allCards: List<Card2>
    ): List<Card2>

    /**
     * Toggle [quickFilter] on the filter card identified by [filterCardId] and apply the filters,
     * returning the updated list.
     */
    fun applyQuickFilter(
        quickFilter: FilterSelection,
        filterCardId: String,
        allCards: List<Card2>
    ): List<Card2>
}
