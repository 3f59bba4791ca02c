package dialog

/**
 * Default answers to the dialog callbacks: dialog results are not processed by the screen and the
 * keyboard stays off.
 */
object BackHandlers : DialogCallbacks
