package menu

import app.R

/** String resources of the help screen's download flow. */
object MenuItemDiffCallback {
    /** Message shown when a file download from the help page cannot be started. */
    val DOWNLOAD_ERROR: Int get() = R.string.help_download_error
}
