/*
 * Declares an empty contract with no members, implemented by AccessibilityHandler.
 */
package app.presenter.di

interface AccessibilityContract
