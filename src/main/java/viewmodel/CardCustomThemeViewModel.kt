/*
 * Loads the custom themes when an Empty state action arrives. The supplier's items go through
 * ThemeListMapper and are wrapped with two resolved titles into a CardThemesModel, which is stored
 * in viewState.themes. A ShowThemes event is then posted from that stored value. A Selected action
 * only posts ShowTheme for the chosen theme and does not load anything.
 */
package viewmodel

import app.card.ItemsSupplier
import app.ui.StringResolver
import ifood.card.ui.CardThemeItemModel
import ifood.card.ui.CardThemesModel
import ifood.card.ui.ThemeState2 as ThemeState
import ifood.card.ui.ThemesViewModel
import ifood.card.ui.ThemesViewModel.ThemesEvent.ShowTheme
import ifood.card.ui.ThemesViewModel.ThemesEvent.ShowThemes
import cardresources.ErrorStrings
import presentation.mapper.ThemeListMapper
import validation.BaseViewModel

class CardCustomThemeViewModel(
    private val stringResourceProvider: StringResolver,
    private val getDralaTecCustomThemes: ItemsSupplier,
    private val uiModelMapper: ThemeListMapper
) : BaseViewModel<ThemesViewModel, ThemeState>() {

    override val viewState = ThemesViewModel()

    override fun dispatchViewAction(viewAction: ThemeState) {
        when (viewAction) {
            is ThemeState.Empty -> loadCustomThemes()
            is ThemeState.Selected -> postThemeSelected(viewAction.theme)
        }
    }

    private fun loadCustomThemes() {
        val cards = uiModelMapper.mapFrom(getDralaTecCustomThemes())
        val themeCard = CardThemesModel(
            toolbarTitle = stringResourceProvider.getString(ErrorStrings.customThemesTitle),
            screenTitle = stringResourceProvider.getString(ErrorStrings.customThemesSubtitle),
            themes = cards
        )
        // The model is stored before the event is posted because postThemesState reads the theme
        // list back from viewState rather than taking it as a parameter.
        viewState.themes.value = themeCard
        postThemesState()
    }

    private fun postThemeSelected(theme: CardThemeItemModel) {
        viewState.events.postValue(ShowTheme(theme))
    }

    private fun postThemesState() {
        // If no model has been stored yet, the null list becomes an empty list, so ShowThemes
        // never carries null.
        val themes = viewState.themes.value?.themes
        viewState.events.postValue(ShowThemes(themes = themes.orEmpty()))
    }
}
