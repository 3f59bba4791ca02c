/*
 * Holds the only user action the drop point plugin handles, carrying the chosen drop point result.
 */
package app.checkout.droppoint

import dropPoint.DropPointPluginResult

internal sealed class DropPointAction {
    data class SelectDropPoint(val dropPointResult: DropPointPluginResult) : DropPointAction()
}
