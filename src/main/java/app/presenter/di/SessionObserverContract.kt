/*
 * Declares an empty contract with no members, implemented by SessionObserver.
 */
package app.presenter.di

interface SessionObserverContract
