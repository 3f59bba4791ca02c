/*
 * Wraps a SessionPrefs instance as a PrefsStore, overriding no members.
 */
package app.presenter.di

import app.session7.SessionPrefs
import store.PrefsStore

internal class SessionPrefsStore(private val sessionPrefs: SessionPrefs) : PrefsStore
