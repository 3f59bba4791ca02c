/*
 * Collects user profile attributes in one map, under fixed display keys or custom names, through
 * chainable setters that each return the same instance. The typed getters and getCustomProperty
 * read that map, and properties() returns the map itself rather than a copy.
 */
package com.normemex.android.core.analytics.event

class Property private constructor() {
    companion object {
        const val FIRST_NAME = "First Name"
        const val LAST_NAME = "Last Name"
        const val GENDER = "Gender"
        const val PHONE_NUMBER = "Phone"
        const val EMAIL = "Email"
        const val BIRTHDAY = "Birthday"
        const val TOKEN = "Token"

        fun newInstance(): Property {
            return Property()
        }
    }

    /**
     * Setting a value to null stores a null entry rather than removing the key, so the key still
     * appears in properties().
     */
    private val properties: MutableMap<String, Any?> = mutableMapOf()

    val firstName: Any?
        get() = properties[FIRST_NAME]

    val lastName: Any?
        get() = properties[LAST_NAME]

    val gender: Any?
        get() = properties[GENDER]

    val phoneNumber: Any?
        get() = properties[PHONE_NUMBER]

    val email: Any?
        get() = properties[EMAIL]

    val birthday: Any?
        get() = properties[BIRTHDAY]

    val token: Any?
        get() = properties[TOKEN]

    fun getCustomProperty(name: String): Any? {
        return properties[name]
    }

    /**
     * The returned map is typed read-only but is the live backing map, so later setter calls show
     * through it.
     */
    fun properties(): Map<String, Any?> {
        return properties
    }

    fun setFirstName(firstName: String?): Property {
        properties[FIRST_NAME] = firstName
        return this
    }

    fun setLastName(lastName: String?): Property {
        properties[LAST_NAME] = lastName
        return this
    }

    fun setGender(gender: String?): Property {
        properties[GENDER] = gender
        return this
    }

    fun setPhoneNumber(phoneNumber: String?): Property {
        properties[PHONE_NUMBER] = phoneNumber
        return this
    }

    fun setEmail(email: String?): Property {
        properties[EMAIL] = email
        return this
    }

    /**
     * Unlike the other setters, this one accepts any type, so the stored birthday format depends
     * on the caller.
     */
    fun setBirthday(birthday: Any?): Property {
        properties[BIRTHDAY] = birthday
        return this
    }

    fun setToken(token: String?): Property {
        properties[TOKEN] = token
        return this

    }

    /**
     * Names are not checked against the fixed keys. For example, setCustomProperty("Email", x)
     * changes what email returns.
     */
    fun setCustomProperty(name: String, value: Any?): Property {
        properties[name] = value
        return this
    }
}
