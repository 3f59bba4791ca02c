/*
 * Builds the authentication state graph as edges, each leading from one CardStyle through a
 * ScreenState class to another CardStyle. The graph starts at HeadlineTextCardStyle and ends at
 * FallbackCardStyle. loadStateGraph creates a fresh graph and applies private extension rule
 * groups to it in a fixed order. The lazily read rounded flag decides which edges the phone and
 * name groups add.
 */
package app.wiring

import app.fragment.StateGraph
import app.fragment.StateMachineProvider
import authentication.AuthenticationRemoteConfigService
import screenstate.ScreenState
import ui.cardstyle.CardStyle
import ui.cardstyle.CardStyle.FallbackCardStyle
import ui.cardstyle.CardStyle.ImageCardStyle.CircularImageCardStyle
import ui.cardstyle.CardStyle.ImageCardStyle.RoundedImageCardStyle
import ui.cardstyle.CardStyle.ImageCardStyle.SquareImageCardStyle
import ui.cardstyle.CardStyle.StandardCardStyle.CompactStandardCardStyle
import ui.cardstyle.CardStyle.StandardCardStyle.HiddenStandardCardStyle
import ui.cardstyle.CardStyle.StandardCardStyle.LargeStandardCardStyle
import ui.cardstyle.CardStyle.StandardCardStyle.MediumStandardCardStyle
import ui.cardstyle.CardStyle.StandardCardStyle.SmallStandardCardStyle
import ui.cardstyle.CardStyle.StandardCardStyle.WideStandardCardStyle
import ui.cardstyle.CardStyle.TextCardStyle.BadgeTextCardStyle
import ui.cardstyle.CardStyle.TextCardStyle.BodyTextCardStyle
import ui.cardstyle.CardStyle.TextCardStyle.ButtonTextCardStyle
import ui.cardstyle.CardStyle.TextCardStyle.CaptionTextCardStyle
import ui.cardstyle.CardStyle.TextCardStyle.HeadlineTextCardStyle
import ui.cardstyle.CardStyle.TextCardStyle.HintTextCardStyle
import ui.cardstyle.CardStyle.TextCardStyle.LabelTextCardStyle
import ui.cardstyle.CardStyle.TextCardStyle.LinkTextCardStyle
import ui.cardstyle.CardStyle.TextCardStyle.SubtitleTextCardStyle
import ui.cardstyle.CardStyle.TextCardStyle.TitleTextCardStyle

/**
 * Builds the [StateGraph] that defines valid state transitions for the authentication feature.
 * Each group of transitions is added by a private extension function.
 */
class AuthTransitionTable(
    private val authenticationRemoteConfigService: AuthenticationRemoteConfigService
) : StateMachineProvider<ScreenState, CardStyle> {

    // Remote config flag that selects some of the phone and name transitions.
    private val rounded by lazy {
        // Read once per instance on first use, which in loadStateGraph happens in addNameRules.
        // Later loads on the same instance reuse that value even if the config changes.
        authenticationRemoteConfigService.isMetadataRollbackEnabled()
    }

    /**
     * The collapsed state moves HiddenStandardCardStyle straight to the ending style. The login
     * rules reach HiddenStandardCardStyle from label text on VisibleDefault.
     */
    private fun StateGraph<ScreenState, CardStyle>.addBaseRules() {
        addTransition(
            HiddenStandardCardStyle,
            ScreenState.Collapsed.CollapsedDefault::class,
            FallbackCardStyle
        )
    }

    private fun StateGraph<ScreenState, CardStyle>.addLoginRules() {
        val style = LabelTextCardStyle
        addTransition(
            style,
            ScreenState.Visible.VisibleDefault::class,
            HiddenStandardCardStyle
        )
        addTransition(
            style,
            ScreenState.Visible.VisibleBottom::class,
            HintTextCardStyle
        )
    }

    private fun StateGraph<ScreenState, CardStyle>.addEmailRules() {
        // Button text is reached from the terms and device rules. It leads to hint text on
        // VisibleBottom and to WideStandardCardStyle on the top, middle or overlay states.
        val style = ButtonTextCardStyle
        addTransition(
            style,
            ScreenState.Visible.VisibleBottom::class,
            HintTextCardStyle
        )
        val standardStyle = WideStandardCardStyle
        addTransition(style, ScreenState.Visible.VisibleTop::class, standardStyle)
        addTransition(style, ScreenState.Visible.VisibleMiddle::class, standardStyle)
        addTransition(style, ScreenState.Visible.VisibleOverlay::class, standardStyle)
    }

    /**
     * Body text goes to compact standard on SuccessFirst, which goes to label text on
     * PendingFirst, linking the phone rules to the login rules.
     */
    private fun StateGraph<ScreenState, CardStyle>.addChallengeRules() {
        addTransition(BodyTextCardStyle, ScreenState.Success.SuccessFirst::class, CompactStandardCardStyle)
        addTransition(CompactStandardCardStyle, ScreenState.Pending.PendingFirst::class, LabelTextCardStyle)
    }

    private fun StateGraph<ScreenState, CardStyle>.addPhoneRules() {
        // Worked case: with rounded false, title text goes to subtitle on DismissedAutomatically,
        // then here to caption on HiddenDefault. With rounded true, the name rules go to caption
        // directly and this edge is skipped.
        if (!rounded) {
            addTransition(SubtitleTextCardStyle, ScreenState.Hidden.HiddenDefault::class, CaptionTextCardStyle)
        }
        // This edge is added in both configurations, so caption always leads on to body text and
        // the challenge rules.
        addTransition(CaptionTextCardStyle, ScreenState.Expanded.ExpandedDefault::class, BodyTextCardStyle)
    }

    private fun StateGraph<ScreenState, CardStyle>.addNameRules() {
        val style = TitleTextCardStyle
        if (rounded) {
            addTransition(style, ScreenState.Dismissed.DismissedAutomatically::class, CaptionTextCardStyle)
        } else {
            addTransition(style, ScreenState.Dismissed.DismissedAutomatically::class, SubtitleTextCardStyle)
        }
        addTransition(style, ScreenState.Dismissed.DismissedByUser::class, HintTextCardStyle)
    }

    /**
     * Links the entry and terms rules: SmallStandardCardStyle goes to badge text on Ready, and
     * badge text goes to RoundedImageCardStyle on RetryAvailable.
     */
    private fun StateGraph<ScreenState, CardStyle>.addPasswordRules() {
        val style = BadgeTextCardStyle
        addTransition(SmallStandardCardStyle, ScreenState.Ready::class, style)
        addTransition(style, ScreenState.Retry.RetryAvailable::class, RoundedImageCardStyle)
    }

    private fun StateGraph<ScreenState, CardStyle>.addCommonRules() {
        addEmailRules()
        addVerificationRules()
        addSessionRules()
        addDeviceRules()
        addRecoveryRules()
    }

    /**
     * The toggle picks which image style follows link text: square on ToggledOn, circular on
     * ToggledOff.
     */
    private fun StateGraph<ScreenState, CardStyle>.addSessionRules() {
        val style = LinkTextCardStyle
        addTransition(style, ScreenState.Toggled.ToggledOn::class, SquareImageCardStyle)
        addTransition(style, ScreenState.Toggled.ToggledOff::class, CircularImageCardStyle)
    }

    /**
     * LargeStandardCardStyle is reached from either image style on FocusedDefault. On Unknown it
     * leads to title text and into the name rules.
     */
    private fun StateGraph<ScreenState, CardStyle>.addRecoveryRules() {
        addTransition(LargeStandardCardStyle, ScreenState.Unknown::class, TitleTextCardStyle)
    }

    /**
     * Both image styles get the same three edges, so the toggle does not change where focus or
     * VisibleBottom leads.
     */
    private fun StateGraph<ScreenState, CardStyle>.addDeviceRules() {
        val squareImageCardStyle = SquareImageCardStyle
        val circularImageCardStyle = CircularImageCardStyle
        val standardCardStyle = LargeStandardCardStyle
        val buttonTextCardStyle = ButtonTextCardStyle
        val hintTextCardStyle = HintTextCardStyle
        addTransition(squareImageCardStyle, ScreenState.Focused.FocusedDefault::class, standardCardStyle)
        addTransition(circularImageCardStyle, ScreenState.Focused.FocusedDefault::class, standardCardStyle)
        addTransition(squareImageCardStyle, ScreenState.Focused.FocusedAlternate::class, buttonTextCardStyle)
        addTransition(circularImageCardStyle, ScreenState.Focused.FocusedAlternate::class, buttonTextCardStyle)
        addTransition(squareImageCardStyle, ScreenState.Visible.VisibleBottom::class, hintTextCardStyle)
        addTransition(circularImageCardStyle, ScreenState.Visible.VisibleBottom::class, hintTextCardStyle)
    }

    private fun StateGraph<ScreenState, CardStyle>.addTermsRules() {
        val style = RoundedImageCardStyle
        addTransition(style, ScreenState.Focused.FocusedDefault::class, ButtonTextCardStyle)
    }

    /**
     * MediumStandardCardStyle on Idle also leads into the name rules.
     */
    private fun StateGraph<ScreenState, CardStyle>.addSocialRules() {
        val style = MediumStandardCardStyle
        addTransition(style, ScreenState.Idle::class, TitleTextCardStyle)
    }

    /**
     * Hint text, reached from several groups, goes to the ending FallbackCardStyle on the slow or
     * medium animation.
     */
    private fun StateGraph<ScreenState, CardStyle>.addProfileRules() {
        val style = HintTextCardStyle
        val fallbackStyle = FallbackCardStyle
        addTransition(style, ScreenState.Animated.AnimatedSlow::class, fallbackStyle)
        addTransition(style, ScreenState.Animated.AnimatedMedium::class, fallbackStyle)
    }

    /**
     * Wide standard, reached from the email rules, goes to link text on Idle.
     */
    private fun StateGraph<ScreenState, CardStyle>.addVerificationRules() {
        val style = WideStandardCardStyle
        addTransition(style, ScreenState.Idle::class, LinkTextCardStyle)
    }

    /**
     * This is the only edge out of the start style.
     */
    private fun StateGraph<ScreenState, CardStyle>.addEntryRules() {
        addTransition(HeadlineTextCardStyle, ScreenState.Retry.RetryAvailable::class, SmallStandardCardStyle)
    }

    /**
     * Worked path: Headline goes on RetryAvailable to SmallStandard, then on Ready to Badge,
     * RetryAvailable to RoundedImage, FocusedDefault to ButtonText, VisibleTop to WideStandard,
     * Idle to LinkText, ToggledOn to SquareImage, VisibleBottom to HintText, and AnimatedSlow to
     * Fallback.
     */
    override suspend fun loadStateGraph(): StateGraph<ScreenState, CardStyle> {
        val stateGraph = StateGraph<ScreenState, CardStyle>(
            start = HeadlineTextCardStyle,
            endings = setOf(FallbackCardStyle)
        )

        stateGraph.run {

            addEntryRules()
            addPasswordRules()
            addTermsRules()
            addSocialRules()
            addNameRules()
            addPhoneRules()
            addChallengeRules()
            addLoginRules()
            addBaseRules()
            addCommonRules()
            addProfileRules()
        }
        return stateGraph
    }
}
