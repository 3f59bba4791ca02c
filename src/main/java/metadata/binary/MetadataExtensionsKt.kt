/*
 * Returns the extension's value only when the message carries it, and null when it does not.
 */
package metadata.binary

import kotlinx.metadata.internal.protobuf.GeneratedMessageLite

fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> GeneratedMessageLite.ExtendableMessage<M>.getExtensionOrNull(
        extension: GeneratedMessageLite.GeneratedExtension<M, T>
): T? =
        if (hasExtension(extension)) getExtension(extension) else null
