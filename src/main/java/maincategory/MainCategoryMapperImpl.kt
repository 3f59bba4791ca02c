/*
 * Maps a MainCategoryResponse to a MainCategoryModel by copying its code and name, and returns
 * null for a null response.
 */
package maincategory

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.MainCategoryResponse
import checkout.model.MainCategoryModel

class MainCategoryMapperImpl : MainCategoryMapper {

    override fun mapFrom(from: MainCategoryResponse?): MainCategoryModel? = from?.let {
        // The arguments are positional, so code and name must stay in the constructor's parameter
        // order.
        MainCategoryModel(
            it.code,
            it.name
        )
    }
}
