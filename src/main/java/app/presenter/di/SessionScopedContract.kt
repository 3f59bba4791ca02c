/*
 * Declares an empty contract with no members, implemented by SessionScopedHandler.
 */
package app.presenter.di

interface SessionScopedContract
