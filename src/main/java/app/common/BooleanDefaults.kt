package app.common

/**
 * An unset flag reads as false, the default of a Boolean.
 */
fun Boolean?.orDefault(): Boolean = this ?: false
