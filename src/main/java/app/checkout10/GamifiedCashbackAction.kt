/*
 * Actions the fragment sends to the cashback view model: load, value change, tap.
 */
package app.checkout10

sealed class GamifiedCashbackAction {
    object Load : GamifiedCashbackAction()
    data class OnValuesChanged(val gamifiedCashbackUiModel: GamifiedCashbackPluginUiModel) :
        GamifiedCashbackAction()

    object ButtonClicked : GamifiedCashbackAction()
}
