/*
 * Contract for a single yes-or-no check on a value of type T.
 */
package com.normemex.android.core.commons.validator

interface Validatable<T> {
    fun validate(arg: T): Boolean
}
