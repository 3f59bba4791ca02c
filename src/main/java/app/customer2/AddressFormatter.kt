/*
 * Collects address and contact fields into one string-keyed map through chained setters that
 * change and return the same instance, and compares instances by that map's contents. New
 * instances come from create(), since the constructor is private.
 */
package app.customer2

class AddressFormatter private constructor() {
    /**
     * Keys are "Country", "Email", "City", "State" and "customerId", but only the first three have
     * getters here.
     */
    val values: MutableMap<String, Any> = HashMap()

    fun getCountry(): Any? = values.get("Country")
    fun getEmail(): Any? = values.get("Email")
    fun getCity(): Any? = values.get("City")

    /**
     * A null country leaves any earlier value in the map, so it can't clear a field.
     */
    fun withCountry(country: String?): AddressFormatter {
        country?.let {
            this.values["Country"] = country
        }
        return this
    }

    fun withCustomerId(customerId: String?): AddressFormatter {
        customerId?.let {
            this.values["customerId"] = it
        }
        return this
    }

    fun withEmail(email: String): AddressFormatter {
        this.values["Email"] = email
        return this
    }

    fun withHomeCity(homeCity: String): AddressFormatter {
        this.values["City"] = homeCity
        return this
    }

    companion object {
        fun create(): AddressFormatter {
            return AddressFormatter()
        }
    }

    fun withState(state: String): AddressFormatter {
        this.values["State"] = state
        return this
    }

    override fun equals(other: Any?): Boolean {
        val otherFormatter = other as? AddressFormatter
        return if (otherFormatter != null) values == otherFormatter.values else false
    }

    /**
     * Derived from the map's hash, so two formatters whose maps are equal also hash equally, which
     * matches equals.
     */
    override fun hashCode(): Int = values.hashCode() * 31
}
