/*
 * Derives JavaBean-style accessor names from a property name, treating a leading "is" followed by
 * a non-lowercase character as a boolean prefix that getters keep and setters drop.
 */
package app.gallalia.builder

object BeanAccessorNames {

    fun getterName(propertyName: String): String =
        if (propertyName.startsWithIsPrefix()) propertyName else "get${propertyName.capitalize()}"

    fun setterName(propertyName: String): String {
        val startsWithIsPrefix = propertyName.startsWithIsPrefix()
        return "set${
            if (startsWithIsPrefix) propertyName.substring(2)
            else propertyName.capitalize()
        }"
    }

    private fun String.capitalize() =
        if (isEmpty() || this[0] !in 'a'..'z') this
        else this[0].uppercaseChar() + substring(1)

    /**
     * "isActive" qualifies, so it yields "isActive" and "setActive"; "island" and bare "is" do
     * not, giving "getIsland" and "setIsland".
     */
    private fun String.startsWithIsPrefix() =
        startsWith("is") && length != 2 && this[2] !in 'a'..'z'
}
