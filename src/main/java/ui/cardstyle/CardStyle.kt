package ui.cardstyle

import screenstate.AuthState
import screenstate.ErrorState
import screenstate.ScreenStateEmpty
import screenstate.ScreenStateError
import screenstate.ScreenStateLoading

/**
 * The states of the e-mail sign-in flow. Each group carries the screen-state marker that tells the
 * coordinator how to show it: standard and image styles are screens, text styles run a task, and
 * the fallback style ends the flow.
 */
sealed class CardStyle : AuthState {

    /** Screens of the flow (e-mail, name, phone, challenge, blocked account). */
    sealed class StandardCardStyle : CardStyle(), ScreenStateEmpty {
        object SmallStandardCardStyle : StandardCardStyle()
        object LargeStandardCardStyle : StandardCardStyle()
        object MediumStandardCardStyle : StandardCardStyle()
        object WideStandardCardStyle : StandardCardStyle()
        object CompactStandardCardStyle : StandardCardStyle()
        object HiddenStandardCardStyle : StandardCardStyle()
    }

    /** Screens that choose how to go on (recovery, sign-up, login). */
    sealed class ImageCardStyle : CardStyle(), ErrorState {
        object RoundedImageCardStyle : ImageCardStyle()
        object SquareImageCardStyle : ImageCardStyle()
        object CircularImageCardStyle : ImageCardStyle()
    }

    /** Steps that run one task each; the task's result is the next intention. */
    sealed class TextCardStyle : CardStyle(), ScreenStateError {
        object ButtonTextCardStyle : TextCardStyle()
        object LabelTextCardStyle : TextCardStyle()
        object BodyTextCardStyle : TextCardStyle()
        object TitleTextCardStyle : TextCardStyle()
        object LinkTextCardStyle : TextCardStyle()
        object SubtitleTextCardStyle : TextCardStyle()
        object CaptionTextCardStyle : TextCardStyle()
        object HintTextCardStyle : TextCardStyle()
        object HeadlineTextCardStyle : TextCardStyle()
        object BadgeTextCardStyle : TextCardStyle()
    }

    /** The end of the flow. */
    object FallbackCardStyle : CardStyle(), ScreenStateLoading
}
