/*
 * Wraps a nullable list of Category values.
 */
package catalog2

class CategoryList(
    val categoriesList: List<Category>?,
)
