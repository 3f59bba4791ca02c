/*
 * Holds the session repository behind SessionStatusContract, adding no members of its own.
 */
package app.presenter.di

import address3.SessionRepository2

class SessionStatusHandler(
    private val sessionRepository: SessionRepository2
) : SessionStatusContract
