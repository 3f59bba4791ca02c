/*
 * Holds shared string constants: two-letter country codes for Argentina, Brazil, Colombia and
 * Mexico, and the Android package names of two messaging apps.
 */
package br.com.miretec

class Constants {

    companion object {
        const val COUNTRY_CODE_ARGENTINA = "AR"
        const val COUNTRY_CODE_BRAZIL = "BR"
        const val COUNTRY_CODE_COLOMBIA = "CO"
        const val COUNTRY_CODE_MEXICO = "MX"
        const val FACEBOOK_MESSANGER_PACKAGE_NAME = "com.facebook.orca"
        const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
    }
}
