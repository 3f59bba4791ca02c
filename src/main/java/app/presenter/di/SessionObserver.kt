/*
 * Holds the session repository behind SessionObserverContract, adding no members of its own.
 */
package app.presenter.di

import address3.SessionRepository2

class SessionObserver(private val sessionRepository: SessionRepository2) : SessionObserverContract
