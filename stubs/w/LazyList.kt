// Stand-in for androidx.compose.foundation.lazy (LazyColumn, LazyListScope, LazyItemScope) under the minified names the code imports (package w).
package w

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import g0.callComposable

/** androidx.compose.foundation.lazy.LazyListScope (minified name). */
typealias c0_2 = LazyListScope

/** androidx.compose.foundation.lazy.LazyItemScope (minified name). */
typealias g_2 = LazyItemScope

/** LazyDslKt: `a(...)` is `LazyColumn(...)` with the compiled form's composer, changed and `$default` mask (bit n puts argument n back to its default). */
object f_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: (LazyListScope) -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        default: Int
    ) {
        callComposable(composer) {
            val reverse = if (default and 8 != 0) false else reverseLayout
            LazyColumn(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                state = if (default and 2 != 0 || state == null) rememberLazyListState() else state,
                contentPadding = if (default and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = reverse,
                verticalArrangement = if (default and 16 != 0 || verticalArrangement == null) {
                    if (!reverse) Arrangement.Top else Arrangement.Bottom
                } else verticalArrangement,
                horizontalAlignment = if (default and 32 != 0 || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                flingBehavior = if (default and 64 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (default and 128 != 0) true else userScrollEnabled,
                content = content
            )
        }
    }
}

/** LazyListScope's `item` with the `$default` mask (1 key, 2 contentType); content is a compiled composable lambda. */
object b0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        scope: LazyListScope,
        key: Any?,
        contentType: Any?,
        content: (LazyItemScope, Composer, Int) -> Unit,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) {
        scope.item(
            key = if (mask and 1 != 0) null else key,
            contentType = if (mask and 2 != 0) null else contentType,
            content = content as @Composable LazyItemScope.() -> Unit
        )
    }
}
