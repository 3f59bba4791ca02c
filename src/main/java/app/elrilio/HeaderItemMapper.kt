/*
 * Maps each header type to a section header component with a title and, for some types, a subtitle
 * or a divider flag. The when expression covers every enum value, so a new HeaderItemType will not
 * compile until a branch is added here.
 */
package app.elrilio

import app.core.mapping.Mapper
import app.dialog.model.ScreenComponent
import app.resources8.ErrorMessages

class HeaderItemMapper : Mapper<HeaderItemType, ScreenComponent.HeaderComponent> {
    override fun mapFrom(from: HeaderItemType): ScreenComponent.HeaderComponent {
        return when (from) {
            HeaderItemType.REPLACE_ITEM -> ScreenComponent.HeaderComponent(
                title = ErrorMessages.replaceHeaderTitle,
                subtitle = ErrorMessages.replaceHeaderSubtitle
            )
            // Only this type sets isDivisorVisible to true. AWARENESS_PATCH_ITEM reuses the same
            // title without the divider.
            HeaderItemType.PATCH_ITEM -> ScreenComponent.HeaderComponent(
                title = ErrorMessages.patchHeaderTitle,
                isDivisorVisible = true
            )
            HeaderItemType.DELETE_ITEM -> ScreenComponent.HeaderComponent(
                title = ErrorMessages.deleteHeaderTitle
            )
            HeaderItemType.AWARENESS_DELETE_ITEM -> ScreenComponent.HeaderComponent(
                title = ErrorMessages.awarenessDeleteHeaderTitle
            )
            HeaderItemType.AWARENESS_PATCH_ITEM -> ScreenComponent.HeaderComponent(
                title = ErrorMessages.patchHeaderTitle
            )
        }
    }
}
