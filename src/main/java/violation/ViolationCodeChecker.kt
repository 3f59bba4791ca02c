/*
 * Declares a single check that returns a Boolean for a list of violation codes.
 */
package violation

interface ViolationCodeChecker {

    fun hasViolations(
        violationCodes: List<String>
    ): Boolean
}
