/*
 * Copies a delivery address into Apptimize user attributes. City and state come from the entity,
 * and country is always the fixed text "Brasil". A null address leaves all attributes untouched.
 */
package br.com.miretec.core.events

import br.com.miretec.database.entity.address.AddressEntity

import com.apptimize.Apptimize

class ApptimizeUserAttributes {
    companion object {
        fun setAddressInfo(addressEntity: AddressEntity?) {
            addressEntity?.let {
                Apptimize.setUserAttribute(CITY, it.city)
                Apptimize.setUserAttribute(STATE, it.state)
                Apptimize.setUserAttribute(COUNTRY, "Brasil")
            }
        }

        private const val CITY = "City"
        private const val STATE = "State"
        private const val COUNTRY = "Country"
    }
}
