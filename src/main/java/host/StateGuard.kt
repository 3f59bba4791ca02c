package host

/**
 * An activity that tells its navigator whether it has saved its state, so that no fragment
 * history is cleared after that point.
 */
interface StateGuard {
    fun isStateSaved(): Boolean
}
