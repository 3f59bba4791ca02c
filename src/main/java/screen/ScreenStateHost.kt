package screen

/**
 * A host (the activity) that records which screen, by the id of its navigation domain, is shown.
 */
interface ScreenStateHost {
    var screenState: Int
}
