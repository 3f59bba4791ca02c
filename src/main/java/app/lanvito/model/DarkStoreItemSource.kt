/*
 * Fixes the generic ItemSource to DarkStoreItem and adds no members of its own.
 */
package app.lanvito.model

import darkstore.DarkStoreItem
import itemsource.ItemSource

interface DarkStoreItemSource : ItemSource<DarkStoreItem>
