/*
 * Exception type taken by BugReporter.reportException; it carries a message and an optional cause.
 */
package com.normemex.android.core.bugreport

class BugReporterException(message: String, cause: Throwable? = null) : Exception(message, cause)
