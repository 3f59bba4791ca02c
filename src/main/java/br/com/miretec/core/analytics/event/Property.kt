/*
 * Collects user profile attributes in a string-keyed map through setters that each store a value
 * under a fixed key and return the same instance, so calls can be chained. Getters return the
 * stored value, or null when it was never set. properties() hands the whole map to whatever sends
 * it on. Instances come only from newInstance(), because the constructor is private.
 */
package br.com.miretec.core.analytics.event

import java.util.Date

class Property private constructor() {

    companion object {
        /**
         * These strings are the keys the map holds, so renaming a value changes the attribute name
         * consumers receive.
         */
        const val BIRTHDAY = "Birthday"
        const val EMAIL = "Email"
        const val FIRST_NAME = "First Name"
        const val LAST_NAME = "Last Name"
        const val GENDER = "Gender"
        const val PHONE_NUMBER = "Phone"
        const val HOME_CITY = "City"
        const val STATE = "State"
        const val COUNTRY = "Country"

        const val PLUS_SUBSCRIPTION_ID = "Ifood Plus Subscription Id"
        const val PLUS_PLAN_UUID = "Ifood Plus Plan UUID"
        const val PLUS_SKU = "SKU"
        const val PLUS_STATUS = "Ifood Plus Status"

        fun newInstance() = Property()
    }

    /**
     * Each key holds one value, so setting the same attribute twice keeps only the last value.
     */
    private val properties: MutableMap<String, Any> = HashMap()

    fun setBirthday(birthday: Date): Property {
        properties[BIRTHDAY] = birthday
        return this
    }

    fun getBirthday(): Any? = properties[BIRTHDAY]

    fun setEmail(email: String): Property {
        properties[EMAIL] = email
        return this
    }

    fun getEmail(): Any? = properties[EMAIL]

    fun setFirstName(firstName: String): Property {
        properties[FIRST_NAME] = firstName
        return this
    }

    fun getFirstName(): Any? = properties[FIRST_NAME]

    fun setLastName(lastName: String): Property {
        properties[LAST_NAME] = lastName
        return this
    }

    fun getLastName(): Any? = properties[LAST_NAME]

    fun setGender(gender: String): Property {
        properties[GENDER] = gender
        return this
    }

    fun getGender(): Any? = properties[GENDER]

    fun setPhoneNumber(phoneNumber: String): Property {
        properties[PHONE_NUMBER] = phoneNumber
        return this
    }

    fun getPhoneNumber(): Any? = properties[PHONE_NUMBER]

    fun setHomeCity(homeCity: String): Property {
        properties[HOME_CITY] = homeCity
        return this
    }

    /**
     * Both key and value embed the names: experiment "Checkout" with variant "B" stores
     * "Experiment: Checkout" -> "Variant: B". A second call for the same experiment replaces its
     * variant.
     */
    fun setExperiment(experimentName: String, variantName: String): Property {
        properties["Experiment: $experimentName"] = "Variant: $variantName"
        return this
    }

    fun getHomeCity(): Any? = properties[HOME_CITY]

    fun setState(state: String): Property {
        properties[STATE] = state
        return this
    }

    /**
     * A null country is ignored, and any earlier country stays in the map instead of being
     * removed.
     */
    fun setCountry(country: String?): Property {
        country?.let { properties[COUNTRY] = it }
        return this
    }

    fun getCountry(): Any? = properties[COUNTRY]

    fun setPlusPlanId(planUuid: String): Property {
        properties[PLUS_PLAN_UUID] = planUuid
        return this
    }

    fun getPlusPlanId(): Any? = properties[PLUS_PLAN_UUID]

    fun setPlusSKU(sku: String): Property {
        properties[PLUS_SKU] = sku
        return this
    }

    fun getPlusSKU(): Any? = properties[PLUS_SKU]

    fun setPlusStatus(status: String): Property {
        properties[PLUS_STATUS] = status
        return this
    }

    fun getPlusStatus(): Any? = properties[PLUS_STATUS]

    fun setPlusId(plusId: String): Property {
        properties[PLUS_SUBSCRIPTION_ID] = plusId
        return this
    }

    fun getPlusId(): Any? = properties[PLUS_SUBSCRIPTION_ID]

    /**
     * Returns the backing map behind a read-only type, so setter calls made later are visible
     * through the returned reference.
     */
    fun properties(): Map<String, Any> = properties

    /**
     * The key is not one of the constants and no getter exists for it, so the Boolean is readable
     * only through properties().
     */
    fun setFreeOrderParticipation(): Property {
        properties["freeOrderParticipation"] = true
        return this
    }
}
