/*
 * Masks the result of onlyNumbers when it has 11 or 14 characters; any other length comes back
 * unmasked.
 */
package app.ui

import text.onlyNumbers

// 11 digits: CPF, 14 digits: CNPJ
fun String.asDocument(): String =
	this.onlyNumbers().let { digits ->
		when (digits.length) {
			11 -> MaskFormats.AsYouTypeFormatter("###.###.###-##").format(digits)
			14 -> MaskFormats.AsYouTypeFormatter("##.###.###/####-##").format(digits)
			else -> digits
		}
	}
