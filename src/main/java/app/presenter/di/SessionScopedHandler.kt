/*
 * Holds the session repository behind SessionScopedContract, adding no members of its own.
 */
package app.presenter.di

import address3.SessionRepository2

class SessionScopedHandler(private val sessionRepository: SessionRepository2) : SessionScopedContract
