/*
 * Declares readable and writable service base URLs, keys and boolean flags, letting callers depend
 * on the settings without knowing how a build type resolves or stores them.
 */
package br.com.miretec.debug

interface DebugConfig {

    var webServiceBaseUrl: String

    var marketplaceWebServiceBaseUrl: String

    var addressWebServiceBaseUrl: String

    var fakeBaseUrl: String

    var orderUuidsWebServiceBaseUrl: String

    var apptimizeKey: String

    var brazeKey: String

    var shouldSendEventsToLogcat: Boolean

    var isNewAddressFeatureActiveTmpFF: Boolean

    var shouldApplyEventsOncePerSessionRule: Boolean

    var shouldApplyEventsOncePerRestaurantRule: Boolean

    var shouldSendInLocoEventsToLogcat: Boolean
}
