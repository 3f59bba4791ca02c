package app.common

/**
 * Null is treated as false; orTrue below treats null as true. Callers use both the call and the
 * property form, so each is given.
 */
fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true

fun Boolean?.isTrue(): Boolean = this == true

fun Boolean?.isFalse(): Boolean = this == false

val Boolean?.orFalse: Boolean
    @JvmName("orFalseValue") get() = this ?: false

val Boolean?.orTrue: Boolean
    @JvmName("orTrueValue") get() = this ?: true

val Boolean?.isTrue: Boolean
    @JvmName("isTrueValue") get() = this == true

val Boolean?.isFalse: Boolean
    @JvmName("isFalseValue") get() = this == false
