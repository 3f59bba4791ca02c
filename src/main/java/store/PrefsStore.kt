package store

/**
 * Preferences store contract; SessionPrefsStore (app.presenter.di) implements it over SessionPrefs.
 * Its callers use no members.
 */
interface PrefsStore
