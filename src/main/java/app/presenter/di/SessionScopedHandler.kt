package app.presenter.di

import session.SessionRepository2

/**
 * Implements SessionScopedContract on top of the session repository.
 */
class SessionScopedHandler(private val sessionRepository: SessionRepository2) : SessionScopedContract
