/*
 * A type is nullable if it, or any outer type above it, is nullable.
 */
package app.types

import app.gallalia.builder.TypeInfo
import app.types.Nullability

val TypeInfo.nullabilityOf: Nullability get() = when {
    isNullable -> Nullability.NULLABLE
    else -> outerType?.nullabilityOf ?: Nullability.NONNULL
}
