/*
 * Names a target question and the answer Option.value strings that enable it.
 */
package survey4

class Dependency(
    val dependentId: String,
    val possibleValuesIds: List<String>
)
