/*
 * Builds the ordered list of share targets, each an AppToShareItemModel with an icon, a resolved
 * label and a ShareAction. Platform entries are added only when PackageChecker reports their
 * package as enabled. The caller's block list can also drop Instagram, and two fixed entries
 * always close the list.
 */
package app.session5

import app.packages.PackageChecker
import share2.ShareBlock
import app.provider4.AppToShareItemModel
import app.provider4.ShareAction
import shareresources.ShareIcons
import shareresources.ShareStrings
import app.ui.StringResolver

internal class ShareOptionsProvider(
    private val resourceProvider: StringResolver,
    private val isAppInstalled: PackageChecker
) {
    /**
     * Each factory builds a new model and resolves its label through StringResolver every time it
     * is called.
     */
    private fun getDefaultShareOption() = AppToShareItemModel(
        iconResId = ShareIcons.defaultShare,
        name = resourceProvider.getString(ShareStrings.defaultShare),
        shareAction = ShareAction.CancelAction
    )

    private fun getFacebookKatanaOption() = AppToShareItemModel(
        iconResId = ShareIcons.facebook,
        name = resourceProvider.getString(ShareStrings.facebook),
        shareAction = ShareAction.OpenAppAction
    )

    private fun getInstagramOption() = AppToShareItemModel(
        iconResId = ShareIcons.instagram,
        name = resourceProvider.getString(ShareStrings.instagram),
        shareAction = ShareAction.CopyLinkAction
    )

    private fun getFacebookMessengerOption() = AppToShareItemModel(
        iconResId = ShareIcons.messenger,
        name = resourceProvider.getString(ShareStrings.messenger),
        shareAction = ShareAction.DismissAction
    )

    private fun getMoreOption() = AppToShareItemModel(
        iconResId = ShareIcons.more,
        name = resourceProvider.getString(ShareStrings.more),
        shareAction = ShareAction.SaveImageAction
    )

    private fun getTwitterOption() = AppToShareItemModel(
        iconResId = ShareIcons.twitter,
        name = resourceProvider.getString(ShareStrings.twitter),
        shareAction = ShareAction.ShareWhatsAppAction
    )

    private fun getWhatsAppOption() = AppToShareItemModel(
        iconResId = ShareIcons.whatsApp,
        name = resourceProvider.getString(ShareStrings.whatsApp),
        shareAction = ShareAction.ShareMoreAction
    )

    /**
     * Entries keep insertion order: WhatsApp, Instagram, Twitter, Messenger, Facebook, then the
     * default and more options. If no package is enabled, the result is only those last two
     * entries.
     */
    fun buildShareOptions(blockList: List<ShareBlock>) = buildList {
        if (isAppInstalled.isEnabled("com.whatsapp")) {
            add(getWhatsAppOption())
        }
        // A share that blocks Instagram never offers it, even when the package is enabled.
        if (ShareBlock.INSTAGRAM !in blockList && isAppInstalled.isEnabled("com.instagram.android")) {
            add(getInstagramOption())
        }
        if (isAppInstalled.isEnabled("com.twitter.android")) {
            add(getTwitterOption())
        }
        // Either package adds a single entry, and || stops at the first enabled one, so the option
        // is never added twice.
        if (isAppInstalled.isEnabled("com.facebook.orca") || isAppInstalled.isEnabled("com.facebook.mlite")) {
            add(getFacebookMessengerOption())
        }
        if (isAppInstalled.isEnabled("com.facebook.katana") || isAppInstalled.isEnabled("com.facebook.lite")) {
            add(getFacebookKatanaOption())
        }
        // These two entries are added unconditionally, so the list is never empty.
        add(getDefaultShareOption())
        add(getMoreOption())
    }
}
