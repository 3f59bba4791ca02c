/*
 * Defines a closed set of events: events without data are singleton objects, and events with data
 * are classes, so an exhaustive `when` over PatchEvent must handle every subtype.
 */
package app.dialog.model

import app.mellara.navigation.AccessPoint2

sealed class PatchEvent {
    object Start: PatchEvent()
    object Dismiss: PatchEvent()
    object Refresh: PatchEvent()
    object Close: PatchEvent()
    object Pause: PatchEvent()
    object Resume: PatchEvent()
    object Finish: PatchEvent()
    object Cancel: PatchEvent()
    object Back: PatchEvent()
    object Submit: PatchEvent()
    object Confirm: PatchEvent()
    data class OnItemClicked(val item: ItemModel): PatchEvent()
    data class CountdownToolbar(val toolbar: ToolbarCountdown): PatchEvent()
    /**
     * As a plain class rather than a data class, two Timeout instances with the same flag are
     * never equal.
     */
    class Timeout(val isTimeout: Boolean): PatchEvent()
    class PatchSelected(val patchId: String) : PatchEvent()
    class PatchApplied(val patchId: String): PatchEvent()
    data class Initialize(val orderUuid: String, val patchId:String, val accessPoint: AccessPoint2): PatchEvent()
    data class TryAgain(val orderUuid: String, val patchId:String): PatchEvent()
}
