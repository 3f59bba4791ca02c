/*
 * Remote-config lookup contract, implemented through Firebase by AppRemoteConfigService.
 */
package br.com.miretec.core.remoteconfig

interface RemoteConfigService {
    fun newAddressCities(): List<NewAddressCity>
}
