/*
 * Accepts a string whose length lies within the inclusive bounds; a null bound leaves that side
 * open.
 */
package com.normemex.android.core.commons.validator

class RangeValidator(
        val minLength: Int? = null,
        val maxLength: Int? = null
) : Validatable<String> {

    override fun validate(arg: String): Boolean {
        val min = minLength ?: -1
        val max = maxLength ?: Int.MAX_VALUE

        val size = arg.length
        return min <= size && max >= size
    }

}
