package navconfig

/**
 * Two state flags a container screen reports to its host; Default reports both unset.
 */
interface FragmentDelegate {
    val isStateFlagA: Boolean
    val isStateFlagB: Boolean

    object Default : FragmentDelegate {
        override val isStateFlagA: Boolean = false
        override val isStateFlagB: Boolean = false
    }
}
