/*
 * Input options live in a SnapshotStateList so Compose recomposes when they change.
 */
package survey.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

data class Input(
    val scoreRange: List<Int>,
    val options: SnapshotStateList<InputOption>,
    val manualInput: ManualInput?,
    val isInputRequired: Boolean
)
