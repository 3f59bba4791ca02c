package app.merchant.dialog

/**
 * Sealed, so a when over these five actions can be exhaustive.
 */
internal sealed class MerchantDialogAction {
    object FirstAction : MerchantDialogAction()
    object SecondAction : MerchantDialogAction()
    object ThirdAction : MerchantDialogAction()
    object FourthAction : MerchantDialogAction()
    object FifthAction : MerchantDialogAction()
}
