package app.factory.waiting

/**
 * Decides whether the last status appears among the allowed ones.
 */
interface StatusPolicy {
    fun isStatusAllowed(allowedStatus: List<String>?, lastStatus: String): Boolean
}
