package fennevo

/**
 * The type the cart gives an EXPRESS delivery method while the store is under high demand (DralaFen).
 * The value is assumed: no server data, fixture or other constant in the tree names this type.
 */
private const val DRALA_FEN_TYPE = "HIGH_DEMAND"

/** True when a delivery method's type reports high demand; a method without a type never does. */
internal fun String?.isDralaFen(): Boolean = equals(DRALA_FEN_TYPE, ignoreCase = true)
