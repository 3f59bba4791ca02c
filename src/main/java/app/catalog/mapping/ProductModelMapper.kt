/*
 * Contract mapping a display detail item back to a catalog item details model.
 */
package app.catalog.mapping

import app.catalog3.CatalogItemDetailsModel
import app.core.mapping.Mapper
import alrenix.AlreNixDetail

interface ProductModelMapper : Mapper<AlreNixDetail, CatalogItemDetailsModel>
