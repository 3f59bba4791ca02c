/*
 * Declares one mutable enabled flag that implementations must let callers read and write.
 */
package midatia

interface MidaTiaLocalDataSource {
    var enabled: Boolean
}
