package identity.keys

/**
 * The identity an experiment allocation is keyed on: the device or the signed-in account. Stored
 * by name and read back with valueOf.
 */
enum class IdentityField {
    DEVICE_ID,
    ACCOUNT_ID
}
