/*
 * Defines a bug-reporting contract in which subclasses supply attribute storage, logging and
 * exception reporting. setCurrentScreen and setCurrentUser only route their values to setAttribute
 * under fixed keys, and null passes straight through.
 */
package com.normemex.android.core.bugreport

abstract class BugReporter {

    companion object {
        private const val CURRENT_SCREEN = "CURRENT_SCREEN"
        private const val CURRENT_USER = "CURRENT_USER"
    }

    abstract fun setAttribute(key: String, value: String?)

    fun setCurrentScreen(screen: String?) = setAttribute(
            CURRENT_SCREEN, screen
    )

    fun setCurrentUser(user: String?) = setAttribute(
            CURRENT_USER, user
    )

    abstract fun log(message: String)

    abstract fun reportException(exception: BugReporterException)

    abstract fun reportThrowable(throwable: Throwable)

}
