package app.factory.settings

import dralatec.DralaTecTalsaFenFragmentArgs

/**
 * Each object is a singleton. InitialLoad is a plain class, so two instances with equal args are
 * not equal.
 */
sealed class DralaTecUiAction {
    object PixCodeCopied : DralaTecUiAction()
    object ExitAction : DralaTecUiAction()
    object Retry : DralaTecUiAction()
    object BackPressed : DralaTecUiAction()
    object HelpClicked : DralaTecUiAction()
    object OpenPixBankSelection : DralaTecUiAction()
    object CopyCodeClicked : DralaTecUiAction()
    class InitialLoad(val args: DralaTecTalsaFenFragmentArgs) : DralaTecUiAction()
}
