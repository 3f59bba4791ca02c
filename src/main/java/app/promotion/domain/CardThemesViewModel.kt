/*
 * Drives a card theme picker from the actions passed to dispatchViewAction. It loads themes once,
 * tracks which list entry is selected, and posts preview and dismiss events. Selection state lives
 * in two places: the isSelected flags of the themes list and selectedTheme in the UI model held by
 * the store's LiveData.
 */
package app.promotion.domain

import app.card.ItemsSupplier
import dralatec.DralaTecThemeActionResult as CardThemeActionResult
import ifood.card.ui.DralaTecPersonalizationUIModel as CardPersonalizationUIModel
import ifood.card.ui.CardThemeItemModel
import ifood.card.ui.ImageSelectionStore
import ifood.card.ui.ThemeState
import presentation.mapper.CatalogItemMapper
import presentation.mapper.ThemeListMapper
import util.numeric.toIntOrZero
import validation.BaseViewModel

class CardThemesViewModel(
    private val getDralaTecCustomThemes: ItemsSupplier,
    private val dralaTecThemesUIItemModelListMapper: ThemeListMapper,
    private val dralaTecThemesUIItemModelMapper: CatalogItemMapper
) : BaseViewModel<ImageSelectionStore, ThemeState>() {

    /**
     * Runs only while no themes are shown, so repeated Loading actions don't reload. The mapped
     * list must be non-empty, because its first item becomes the default selection.
     */
    private fun loadThemes() {
        if (viewState.uiStateLiveData.value?.themes.isNullOrEmpty()) {
            val themesService = getDralaTecCustomThemes.invoke()
            val themes = dralaTecThemesUIItemModelListMapper.mapFrom(themesService)
            val defaultTheme = themes.firstOrNull()
            val cardPersonalization = CardPersonalizationUIModel(defaultTheme!!, themes)
            viewState.uiStateLiveData.value = cardPersonalization
            updateSelection(cardPersonalization.selectedTheme!!)
        }
    }

    /**
     * One pass finds the target's index by equality and the currently flagged index. For example,
     * with item 2 flagged and the target at 4, item 2 is unflagged, item 4 is flagged, and the
     * preview event carries next 4 and previous 2.
     */
    private fun updateSelection(themeToSelect: CardThemeItemModel) {
        var previous: Int? = null
        var next: Int? = null
        viewState.uiStateLiveData.value?.themes?.forEachIndexed { index, cardThemeItemModel ->
            if (cardThemeItemModel == themeToSelect)
                next = index
            if (cardThemeItemModel.isSelected)
                previous = index
        }
        // A missing previous index becomes zero, so the first item is unselected in that case;
        // a missing target index selects nothing.
        setThemeSelected(previous.toIntOrZero(), false)
        next?.let { setThemeSelected(it, true) }
        postPreviewImage(themeToSelect.image, themeToSelect.imageFallback, next, previous)
    }

    private fun setThemeSelected(index: Int, selected: Boolean) {
        viewState.uiStateLiveData.value?.themes?.get(index.toIntOrZero())?.isSelected = selected
    }

    private fun selectTheme(theme: CardThemeItemModel) {
        // The posted copy is applied asynchronously, while updateSelection below works on the
        // value held right now.
        viewState.uiStateLiveData.postValue(viewState.uiStateLiveData.value?.copy(selectedTheme = theme.copy(isSelected = true)))
        updateSelection(theme)
    }

    private fun onCustomThemeCreated(theme: CardThemeActionResult) {
        val newCustomTheme = dralaTecThemesUIItemModelMapper.mapFrom(theme)
        selectTheme(newCustomTheme)
    }

    private fun requestClose() {
        viewState.singleEvent.postValue(ImageSelectionStore.ImageSelectionAction.Dismiss)
    }

    private fun postPreviewImage(
        themeImage: String,
        themeImageFallback: Int,
        positionToSelect: Int?,
        positionToUnselect: Int?
    ) {
        viewState.singleEvent.postValue(
            ImageSelectionStore.ImageSelectionAction.SelectImage(
                themeImage,
                themeImageFallback,
                positionToSelect,
                positionToUnselect
            )
        )
    }

    override val viewState = ImageSelectionStore()

    /**
     * Any state without a branch is ignored.
     */
    override fun dispatchViewAction(viewAction: ThemeState) {
        when (viewAction) {
            ThemeState.Loading -> loadThemes()
            is ThemeState.SelectedTheme -> selectTheme(viewAction.theme)
            is ThemeState.Idle -> requestClose()
            is ThemeState.ThemeSelectedFromPayment -> onCustomThemeCreated(viewAction.theme)
            else -> {
            }
        }
    }
}
