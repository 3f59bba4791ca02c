package app.model

/**
 * A click action that data-bound views run when tapped (the dish item's image variable).
 */
interface ScreenState {
    fun execute()
}
