/*
 * Fixes the generic Mapper to a nullable MainCategoryResponse input and a nullable
 * MainCategoryModel output.
 */
package maincategory

import app.core.mapping.Mapper
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.MainCategoryResponse
import checkout.model.MainCategoryModel

interface MainCategoryMapper : Mapper<MainCategoryResponse?, MainCategoryModel?>
