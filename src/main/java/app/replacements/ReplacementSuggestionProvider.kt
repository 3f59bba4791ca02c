/*
 * Supplies a fixed set of three replacement options, building each ReplacementSuggestion from a
 * mode key plus a title and subtitle resolved through StringResolver. The three nested enums share
 * constant names, and getSuggestions pairs them by hand, so adding an option means adding a
 * constant to each enum and a new entry to the list.
 */
package app.replacements

import app.resources.ReplacementStringIds
import app.ui.StringResolver
import br.com.miretec.groceries.replacements.configuration.model.ReplacementSuggestion

// Default replacement suggestions
class ReplacementSuggestionProvider(
  private val stringProvider: StringResolver
) : ReplacementSuggestionSource {

  /**
   * Titles and descriptions are resolved on every call, so each call builds a new list; only the
   * first entry is the default.
   */
  override fun getSuggestions(): List<ReplacementSuggestion> = listOf(
    ReplacementSuggestion(
      mode = ReplacementKey.STORE_CHOOSE_ANOTHER_ITEMS.key,
      title = stringProvider.getString(ReplacementTitleRes.STORE_CHOOSE_ANOTHER_ITEMS.titleResId),
      subTitle = stringProvider.getString(ReplacementSubtitleRes.STORE_CHOOSE_ANOTHER_ITEMS.subtitleResId),
      isDefault = true
    ),
    ReplacementSuggestion(
      mode = ReplacementKey.STORE_CONTACT_CUSTOMER.key,
      title = stringProvider.getString(ReplacementTitleRes.STORE_CONTACT_CUSTOMER.titleResId),
      subTitle = stringProvider.getString(ReplacementSubtitleRes.STORE_CONTACT_CUSTOMER.subtitleResId),
      isDefault = false
    ),
    ReplacementSuggestion(
      mode = ReplacementKey.STORE_REMOVE_ITEMS.key,
      title = stringProvider.getString(ReplacementTitleRes.STORE_REMOVE_ITEMS.titleResId),
      subTitle = stringProvider.getString(ReplacementSubtitleRes.STORE_REMOVE_ITEMS.subtitleResId),
      isDefault = false
    )
  )

  /**
   * Each key string equals its constant's name, and that string becomes the suggestion's mode
   * value.
   */
  enum class ReplacementKey(val key: String) {
    STORE_CHOOSE_ANOTHER_ITEMS("STORE_CHOOSE_ANOTHER_ITEMS"),
    STORE_CONTACT_CUSTOMER("STORE_CONTACT_CUSTOMER"),
    STORE_REMOVE_ITEMS("STORE_REMOVE_ITEMS")
  }

  /**
   * Title string ids, matched to the keys only through the shared constant names.
   */
  enum class ReplacementTitleRes(val titleResId: Int) {
    STORE_CHOOSE_ANOTHER_ITEMS(ReplacementStringIds.storeChooseAnotherItemsTitle),
    STORE_CONTACT_CUSTOMER(ReplacementStringIds.storeContactCustomerTitle),
    STORE_REMOVE_ITEMS(ReplacementStringIds.storeRemoveItemsTitle)
  }

  /**
   * Subtitle string ids, which getSuggestions passes to subTitle, again matched to titles and keys
   * only by constant name.
   */
  enum class ReplacementSubtitleRes(val subtitleResId: Int) {
    STORE_CHOOSE_ANOTHER_ITEMS(ReplacementStringIds.storeChooseAnotherItemsDescription),
    STORE_CONTACT_CUSTOMER(ReplacementStringIds.storeContactCustomerDescription),
    STORE_REMOVE_ITEMS(ReplacementStringIds.storeRemoveItemsDescription)
  }

}
