/*
 * Reports whether a nullable string list contains the fixed key; a null list yields false.
 */
package app.filter2

class ContainsKeyMapper(
    private val key: String,
): ListContainsMapper {

    override fun mapFrom(from: List<String?>?): Boolean = from?.contains(key) ?: false
}
