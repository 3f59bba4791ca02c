package loglist.errors

/**
 * Why the certificate transparency log list could not be loaded; each Failure names the file or
 * check that failed in its toString.
 */
sealed class LogListErrors {
    abstract class Failure : LogListErrors()
}
