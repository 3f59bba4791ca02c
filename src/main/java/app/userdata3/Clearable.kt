/*
 * Marks a type whose held state can be emptied on demand.
 */
package app.userdata3

interface Clearable {
    fun clear()
}
