package app.packages

/**
 * Check if package is enabled
 */
internal interface PackageChecker {
    /**
     * Returns whether the given package name counts as enabled; implementations decide how a
     * missing package is treated.
     */
    fun isEnabled(appPackage: String): Boolean
}
