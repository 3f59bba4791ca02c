/*
 * Pins Mapper to catalog item details in and replacement item details out.
 */
package app.mapping6

import app.catalog3.CatalogItemDetailsModel
import app.core.mapping.Mapper
import app.replacement2.ReplacementItemDetail

interface BasketItemMapperContract : Mapper<CatalogItemDetailsModel, ReplacementItemDetail>
