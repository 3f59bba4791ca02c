package app.cart

data class OfflineCustomerModel(
  val address: AddressModel = AddressModel(),
  val suggestedDocumentNumber: String? = null,
  val selectedDocumentNumber: String? = null
) {
  // A non-blank selected number wins; the suggested one is only used when a number is required.
  fun getDocumentNumber(isRequired: Boolean): String? =
    selectedDocumentNumber?.takeUnless { it.isBlank() } ?: when (isRequired) {
      // A blank or null selection falls through here; when required, the suggestion is returned
      // even if it is null.
      true -> suggestedDocumentNumber
      else -> null
    }
}
