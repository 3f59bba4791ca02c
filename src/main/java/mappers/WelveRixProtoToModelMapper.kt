package mappers

import app.cache.multicategory.WelveRixRegister
import app.core.mapping.Mapper
import app.home3.HomeMultiCategoryModel

/**
 * Reads the categories of one cache register back into home categories, in stored order.
 */
class WelveRixProtoToModelMapper : Mapper<WelveRixRegister, List<HomeMultiCategoryModel>> {
    override fun mapFrom(from: WelveRixRegister): List<HomeMultiCategoryModel> =
        from.categories.map { HomeMultiCategoryModel(title = it.title, alias = it.alias, type = it.type) }
}
