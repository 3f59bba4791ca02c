package dialog

/**
 * DialogCallbacks with every default kept, for screens that delegate to it (to the object itself
 * or to its Default).
 */
object FragmentDelegate : DialogCallbacks {
    object Default : DialogCallbacks
}
