/*
 * Declares the mapping contract from a category-items web response to a MenuCategoryItems model.
 */
package app.groceries.mapper3

import app.core.mapping.Mapper
import app.groceries.model.MenuCategoryItems
import br.com.miretec.webservice.response.groceries.MerchantCategoryItemsResponse

interface MerchantCategoryItemsMapper : Mapper<MerchantCategoryItemsResponse, MenuCategoryItems>
