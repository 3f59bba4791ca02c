package numeric

import java.math.BigDecimal
import app.numeric.formatDecimal as appFormatDecimal
import util.numeric.fromCents as utilFromCents
import util.numeric.toOneDecimalFloat as utilToOneDecimalFloat

/*
 * The number helpers under the package these files import them from; the same rules as the
 * project's util.numeric (null becomes 0, 0L, 0.0 or BigDecimal.ZERO), the conversions delegate to it.
 */

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0

fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

fun Int?.toIntOrZero(): Int = this ?: 0

fun Double?.toDoubleOrZero(): Double = this ?: 0.0

fun Double?.isNullOrZero(): Boolean = this == null || this == 0.0

fun Long?.isNullOrZero(): Boolean = this == null || this == 0L

fun BigDecimal.toOneDecimalFloat(): Float = utilToOneDecimalFloat()

fun BigDecimal.fromCents(currencyCode: String): BigDecimal = utilFromCents(currencyCode)

fun Double.fromCents(): Double = utilFromCents()

fun BigDecimal.formatDecimal(): String = appFormatDecimal()
