/*
 * Sets a progress bar to the complement of a percentage.
 */
package ui.progress2

import br.com.miretec.core.toolkit.view.CustomProgressBar

fun CustomProgressBar.setInverseProgress(progressPercent: Int?) {
    // Null skips the update; 30 sets 70.
    progressPercent?.let { setProgress(100 - it) }
}
