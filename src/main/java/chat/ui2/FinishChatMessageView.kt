package chat.ui2

import androidx.compose.ui.platform.o0_2
import app.button.ButtonColors
import app.button.ButtonState
import app.button.TextButton
import br.com.miretec.chat.domain.model.ChatMessage
import designsystem.ThemeColors
import designsystem.ThemeSpacing
import designsystem.ThemeTypography
import e0.v1_2
import e0.v_2
import g0.f_2
import g0.i_2
import g0.j_2
import g0.k2_2
import g0.p1_2
import k1.x_2
import s1.e0_2
import v.c_2
import v.l0_2
import v.o_2
import v.w0_2

/**
 * Draws a full-width column with medium padding that holds the title, a divider and the button, in
 * that order.
 */
fun renderFinishChatMessage(
    message: ChatMessage.FinishChatMessage,
    onClick: () -> Unit,
    composer: j_2,
    changed: Int
) {
    val state = composer.h(-1149617385)
    val modifier = l0_2.i(w0_2.n(s0.g_2.H1, 0f, 1, null), ThemeSpacing.medium())
    // Column layout node holding the title, the divider and the button
    state.x(-483455358)
    val measurePolicy = o_2.a(c_2.a.h(), s0.a_2.a.j(), state, 0)
    state.x(-1323940314)
    val density = state.p(o0_2.e())
    val layoutDirection = state.p(o0_2.j())
    val viewConfiguration = state.p(o0_2.n())
    val nodeCompanion = m1.a_2.n0
    val nodeFactory = nodeCompanion.a()
    val materializer = x_2.a(modifier)
    // The column node may only be built under the expected applier type; any other applier goes to
    // i_2.c() before the node is started.
    if (state.j() !is f_2<*>) {
        i_2.c()
    }
    state.C()
    // A new node is made only on the inserting pass; otherwise the existing node is reused.
    if (state.f()) {
        state.P(nodeFactory)
    } else {
        state.n()
    }
    state.E()
    val updater = k2_2.a(state)
    // Measure policy, density, layout direction and view configuration are written to the node
    // after it is started and before the content runs.
    k2_2.b(updater, measurePolicy, nodeCompanion.d())
    k2_2.b(updater, density, nodeCompanion.b())
    k2_2.b(updater, layoutDirection, nodeCompanion.c())
    k2_2.b(updater, viewConfiguration, nodeCompanion.f())
    state.c()
    materializer.invoke(p1_2.a(p1_2.b(state)), state, 0)
    state.x(2058660585)
    state.x(-1163856341)
    renderFinishChatTitle(message, state, 8)
    renderFinishChatDivider(state, 0)
    // Passes only the onClick bits (0x70) of changed, plus the fixed 8 flag, so the button gets
    // its own change mask.
    renderFinishChatButton(message, onClick, state, 8 or (changed and 0x70))
    // The four groups opened above are closed in reverse order, with state.r() ending the node
    // between them; this order must match the opens.
    state.N()
    state.N()
    state.r()
    state.N()
    state.N()
    // Re-runs this function when the scope is recomposed
    state.k()?.a { nestedComposer: j_2, _: Int ->
        renderFinishChatMessage(message, onClick, nestedComposer, changed or 1)
    }
}

private fun renderFinishChatButton(
    message: ChatMessage.FinishChatMessage,
    onClick: () -> Unit,
    composer: j_2,
    changed: Int
) {
    val state = composer.h(-472635868)
    val title = p1.g_2.b(message.buttonTitleRes, state, 0)
    val modifier = w0_2.n(s0.g_2.H1, 0f, 1, null)
    // The button state is fixed here and does not depend on the message.
    val buttonState = ButtonState.Disabled
    TextButton(
        modifier,
        ButtonColors.filled,
        buttonState,
        null,
        null,
        title,
        onClick,
        state,
        ((changed shl 15) and 0x380000) or 0x206,
        24
    )
    state.k()?.a { nestedComposer: j_2, _: Int ->
        renderFinishChatButton(message, onClick, nestedComposer, changed or 1)
    }
}

private fun renderFinishChatTitle(
    message: ChatMessage.FinishChatMessage,
    composer: j_2,
    changed: Int
) {
    val state = composer.h(623606951)
    val modifier = w0_2.n(s0.g_2.H1, 0f, 1, null)
    // Adds medium padding at the start and end only. The value 10 marks top and bottom as
    // defaults.
    val paddedModifier = l0_2.m(modifier, ThemeSpacing.medium(), 0f, ThemeSpacing.medium(), 0f, 10, null)
    val title = p1.g_2.b(message.titleRes, state, 0)
    val align = d2.f_2.b.a()
    val style = e0_2.c(
        ThemeTypography.title(), ThemeColors.textPrimary(), 0L, null, null, null, null, null, 0L, null, null, null,
        0L, null, null, null, null, 0L, null, 262142, null
    )
    v1_2.c(
        title, paddedModifier, 0L, 0L, null, null, null, 0L, null, d2.f_2.g(align), 0L, 0, false, 0, null, style,
        state, 0, 0, 32252
    )
    state.k()?.a { nestedComposer: j_2, _: Int ->
        renderFinishChatTitle(message, nestedComposer, changed or 1)
    }
}

private fun renderFinishChatDivider(composer: j_2, changed: Int) {
    val state = composer.h(-289401337)
    // The body is skipped only when no change flags were passed and the composer allows skipping.
    // Any nonzero changed value draws the divider again.
    if (changed == 0 && state.i()) {
        state.G()
    } else {
        v_2.a(
            l0_2.m(w0_2.n(s0.g_2.H1, 0f, 1, null), 0f, ThemeSpacing.large(), 0f, 0f, 13, null),
            ThemeColors.divider(),
            g2.h_2.k(1),
            0f,
            state,
            384,
            8
        )
    }
    state.k()?.a { nestedComposer: j_2, _: Int ->
        renderFinishChatDivider(nestedComposer, changed or 1)
    }
}
