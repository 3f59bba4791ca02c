/*
 * Declares an empty contract with no members, implemented by FeatureFlagHandler.
 */
package app.presenter.di

interface FeatureFlagContract
