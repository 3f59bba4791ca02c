package app.factory.settings

import dralatec.DralaTecTalsaFenFragmentArgs

/**
 * Each object is a singleton. ShowPixCard is a plain class, so two instances with equal args are
 * not equal.
 */
sealed class PixCardUiAction {
    object PixCodeCopied : PixCardUiAction()
    object Close : PixCardUiAction()
    object Retry : PixCardUiAction()
    object BackPressed : PixCardUiAction()
    object OpenPixBankSelection : PixCardUiAction()
    object CopyCodeClicked : PixCardUiAction()
    class ShowPixCard(val args: DralaTecTalsaFenFragmentArgs) : PixCardUiAction()
}
