/*
 * Left-pads the zip code with zeros to eight characters, so 1234567 becomes "01234567"; longer
 * values stay unchanged.
 */
package app.util.format

import app.address.Address2

fun Address2.toPaddedZipCode() = zipCode.toString().padStart(8, '0')
