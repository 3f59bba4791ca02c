package app.dialog4

import androidx.fragment.app.FragmentManager

/**
 * A no-op implementation of [DialogFragmentHandler].
 */
class NoOpDialogFragmentHandler : DialogFragmentHandler {
    /**
     * Every action code is ignored, and the manager is never touched.
     */
    override fun onFragmentAction(action: Int, fragmentManager: FragmentManager) {
        // No-op.
    }
}
