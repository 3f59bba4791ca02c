package navigation

/**
 * The app navigator under the name that feature navigators and screens inject. It is the
 * Navigator2 contract itself: the one implementation (TabNavigator) serves both names, so every
 * Navigator can be handed on wherever a Navigator2 is wanted.
 */
interface Navigator : Navigator2 {

    /**
     * Navigator2's transition kinds, so callers of this name can write Navigator.TransitionType.SLIDE.
     */
    object TransitionType {
        @JvmField
        val NONE = Navigator2.TransitionType.NONE

        @JvmField
        val SLIDE = Navigator2.TransitionType.SLIDE

        @JvmField
        val FADE = Navigator2.TransitionType.FADE

        @JvmField
        val SLIDE_FROM_BOTTOM = Navigator2.TransitionType.SLIDE_FROM_BOTTOM
    }
}
