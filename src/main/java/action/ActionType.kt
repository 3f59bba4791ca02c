/*
 * The two actions an ActionHolder can carry across a Parcel.
 */
package action

enum class ActionType {
    DISMISS,
    PURCHASE;
}
