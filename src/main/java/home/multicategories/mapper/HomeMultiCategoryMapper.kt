package home.multicategories.mapper

import app.home3.HomeMultiCategoryModel
import br.com.miretec.home.multicategories.data.remote.HomeMultiCategoriesResponse

/**
 * Turns the server's home categories into models, one for one and in the order received.
 */
class HomeMultiCategoryMapper {
    fun mapFrom(input: HomeMultiCategoriesResponse): List<HomeMultiCategoryModel> =
        input.categories.map { HomeMultiCategoryModel(title = it.title, alias = it.alias, type = it.type) }
}
