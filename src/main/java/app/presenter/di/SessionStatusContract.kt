/*
 * Declares an empty contract with no members, implemented by SessionStatusHandler.
 */
package app.presenter.di

interface SessionStatusContract
