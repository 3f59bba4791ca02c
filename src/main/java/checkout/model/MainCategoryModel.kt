/*
 * Holds a nullable code and name for a main category.
 */
package checkout.model

data class MainCategoryModel(val code: String?, val name: String?)
