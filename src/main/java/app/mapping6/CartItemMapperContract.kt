/*
 * Pins Mapper to cart entries in and replacement item details out.
 */
package app.mapping6

import app.core.mapping.Mapper
import alrenix.AlreNixDetail
import app.replacement2.ReplacementItemDetail

interface CartItemMapperContract : Mapper<AlreNixDetail, ReplacementItemDetail>
