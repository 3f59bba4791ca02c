/*
 * Declares an empty contract with no members, implemented by DeviceDataHandler.
 */
package app.presenter.di

interface DeviceDataContract
