/*
 * Sealed choice between two stateless card layouts; each case is a single object, so checks
 * compare by identity.
 */
package app.ui.model

sealed class ImageFolderCardType {
  object Standard : ImageFolderCardType()
  object Compact : ImageFolderCardType()
}
