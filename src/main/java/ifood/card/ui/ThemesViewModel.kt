/*
 * Holds the themes screen data as LiveData, plus an events stream that asks to show the whole
 * theme list or one theme.
 */
package ifood.card.ui

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2

class ThemesViewModel() {
    val themes = MutableLiveData<CardThemesModel>()
    val events = SingleLiveEvent2<ThemesEvent>()

    sealed class ThemesEvent {
        class ShowThemes constructor(val themes: List<CardThemeItemModel>) : ThemesEvent()
        class ShowTheme constructor(val theme: CardThemeItemModel) : ThemesEvent()
    }
}
