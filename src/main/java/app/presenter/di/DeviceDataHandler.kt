/*
 * Holds a CardContentMarker as deviceDataProvider behind DeviceDataContract, adding no members.
 */
package app.presenter.di

import cardcontent.CardContentMarker

class DeviceDataHandler(private val deviceDataProvider: CardContentMarker) : DeviceDataContract
