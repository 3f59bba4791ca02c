package app.factory.waiting

/**
 * Decides whether the last status appears among the allowed ones.
 */
interface MellaRaEnabledProvider {
    fun isStatusAllowed(allowedStatus: List<String>, lastStatus: String): Boolean
}
