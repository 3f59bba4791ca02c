package app.restaurant.menu

/**
 * DialogCallbacks with every default kept, for screens that delegate to it.
 */
object DefaultDialogCallbacks : DialogCallbacks
