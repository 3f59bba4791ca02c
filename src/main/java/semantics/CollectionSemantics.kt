/*
 * Fills Android accessibility collection metadata from semantics nodes. Explicit collectionInfo
 * and collectionItemInfo are converted directly. A selectable group without collectionInfo has its
 * children that carry a selected property treated as one row or one column, chosen by isGridLike.
 * setCollectionInfo reads the container, and setCollectionItemInfo reads a child and its parent.
 * Both filter the same children and call isGridLike, so they agree on the layout.
 */
package semantics

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import geometry.Offset
import uisemantics.CollectionInfo
import uisemantics.CollectionItemInfo
import uisemantics.SemanticsNode
import uisemantics.SemanticsProperties
import uisemantics.getOrNull
import kotlin.math.abs

private fun CollectionInfo.toCollectionInfo(): AccessibilityNodeInfoCompat.CollectionInfoCompat {
  // Collections are reported as non-hierarchical with selection mode 0.
  return AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(rowCount, columnCount, false, 0)
}

private fun CollectionItemInfo.toCollectionItemInfo(
  itemNode: SemanticsNode,
): AccessibilityNodeInfoCompat.CollectionItemInfoCompat {
  return AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
    rowIndex,
    rowSpan,
    columnIndex,
    columnSpan,
    false,
    itemNode.config.getOrElse(SemanticsProperties.selected) { false },
  )
}

private fun CollectionInfo.isLazyCollection(): Boolean {
  // A negative count marks a lazy collection, and setCollectionItemInfo then leaves item info to
  // the explicit collectionItemInfo.
  return rowCount < 0 || columnCount < 0
}

// Sums the distances between neighbouring items and reports whether they
// are spread more along the x axis than along the y axis.
private fun isGridLike(items: List<SemanticsNode>): Boolean {
  // Zero or one item counts as grid-like, so a single selectable child is reported as one row with
  // one column.
  if (items.size < 2) {
    return true
  }

  val averageDelta = items.zipWithNext { current, next ->
    Offset(
      abs(current.bounds.topLeft.x - next.bounds.topLeft.x),
      abs(current.bounds.topLeft.y - next.bounds.topLeft.y),
    )
  }.reduce { a, b -> a + b }

  // Example: items at x 0, 100 and 200 with equal y sum to x 200 and y 0, so the result is true
  // and the group becomes one row.
  return averageDelta.y < averageDelta.x
}

fun SemanticsNode.isCollectionNode(): Boolean {
  return (config.getOrNull(SemanticsProperties.collectionInfo) != null) ||
    (config.getOrNull(SemanticsProperties.selectableGroup) != null)
}

fun setCollectionInfo(node: SemanticsNode, info: AccessibilityNodeInfoCompat) {
  val cr = node.config.getOrNull(SemanticsProperties.collectionInfo)
  if (cr != null) {
    info.setCollectionInfo(cr.toCollectionInfo())
  } else if (node.config.getOrNull(SemanticsProperties.selectableGroup) != null) {
    val items = node.children.filter {
      it.config.contains(SemanticsProperties.selected)
    }
    if (items.isNotEmpty()) {
      val isGridLike = isGridLike(items)
      info.setCollectionInfo(
        AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
          if (isGridLike) 1 else items.size,
          if (isGridLike) items.size else 1,
          false,
          0,
        ),
      )
    }
  }
}

fun setCollectionItemInfo(node: SemanticsNode, info: AccessibilityNodeInfoCompat) {
  node.config.getOrNull(SemanticsProperties.collectionItemInfo)?.let {
    info.setCollectionItemInfo(it.toCollectionItemInfo(node))
  }

  // Index-based item info is only given to selectable children of a non-lazy selectable group.
  // Roots, other parents and lazy groups stop here.
  val cc = node.parent ?: return

  if (cc.config.getOrNull(SemanticsProperties.selectableGroup) != null) {
    val parentRef = cc.config.getOrNull(SemanticsProperties.collectionInfo)
    if (parentRef != null && parentRef.isLazyCollection()) {
      return
    }
  } else {
    return
  }

  if (!node.config.contains(SemanticsProperties.selected)) {
    return
  }

  val items = cc.children.filter {
    it.config.contains(SemanticsProperties.selected)
  }
  if (items.isEmpty()) {
    return
  }

  val isGridLike = isGridLike(items)
  // The node's index among its selectable siblings becomes its position: the third such child is
  // column 2 in a row, or row 2 in a column.
  items.forEachIndexed { collectionIndex, child ->
    if (child.id == node.id) {
      val itemInfo = AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
        if (isGridLike) 0 else collectionIndex,
        1,
        if (isGridLike) collectionIndex else 0,
        1,
        false,
        child.config.getOrElse(SemanticsProperties.selected) { false },
      )
      if (itemInfo != null) {
        info.setCollectionItemInfo(itemInfo)
      }
    }
  }
}
