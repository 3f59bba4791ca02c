package about.version

/**
 * Opens the about screen (what the settings screen asks for; AboutVersionNavigationImpl opens it).
 */
interface AboutVersionActions {
    fun showAboutVersion()
}
