package app.bradeno

/**
 * Opens the be-a-partner screen (the "be a partner" entry of the profile tab).
 */
interface BeAPartnerEntryPoint {
    fun open()
}
