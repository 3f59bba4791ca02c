package safetynet.report

/**
 * Reports the outcome of a SafetyNet check; every argument may be null, so callers pass only what
 * they know.
 */
interface SafetyNetReporter {
    /**
     * Reports the result to the analytics
     *
     * @param apkPackageName The APK package name that initiated the safetynet request.
     * @param ctsProfileMatch The result for the ctsProfile integrity check.
     * @param basicIntegrity The result for the basicIntegrity check.
     * @param error The error message, in case an error happened.
     */
    fun reportResult(apkPackageName: String? = null,
                      ctsProfileMatch: Boolean? = null,
                      basicIntegrity: Boolean? = null,
                      error: String? = null)

}
