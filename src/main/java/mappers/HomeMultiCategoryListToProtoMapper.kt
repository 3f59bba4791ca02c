package mappers

import app.cache.multicategory.MultiCategoryProto
import app.core.mapping.Mapper
import app.home3.HomeMultiCategoryModel

/**
 * Turns home categories into their cache protos, one for one and in order; the proto's image and
 * colour fields stay empty, since the model has none.
 */
class HomeMultiCategoryListToProtoMapper : Mapper<List<HomeMultiCategoryModel>, List<MultiCategoryProto>> {
    override fun mapFrom(from: List<HomeMultiCategoryModel>): List<MultiCategoryProto> =
        from.map { MultiCategoryProto(title = it.title, alias = it.alias, type = it.type) }
}
