/*
 * Holds a nullable flag, false by default, so readers must handle null too.
 */
package br.com.miretec.merchant.menu.configuration.alvivia

import androidx.annotation.Keep

@Keep
class DeliveryMethodsForceLoadFromRemoteValue(val forceLoadFromRemote: Boolean? = false)
