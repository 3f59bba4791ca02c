package navigation

/**
 * The activity that holds the screens' back stack: lets a card leave the checkout stack before it
 * opens a new one.
 */
interface NavigationContainer {

    /**
     * With backToCheckoutRoot the checkout's first screen stays; without it the whole checkout
     * stack goes.
     */
    fun navigateBack(backToCheckoutRoot: Boolean)
}
