package chat.ui2

import androidx.compose.ui.platform.o0_2
import app.theme.AppTextStyles
import br.com.miretec.chat.domain.model.ChatMessage
import chatresources.R
import designsystem.ThemeColors
import e0.v1_2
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

fun renderSystemMessage(
    message: ChatMessage.SystemMessage,
    composer: j_2,
    changed: Int
) {
    val state = composer.h(483529469)
    val verticalArrangement = c_2.a.b()
    val horizontalAlignment = s0.a_2.a.f()
    val modifierCompanion = s0.g_2.H1
    val outerHorizontal = p1.f_2.a(R.dimen.system_message_margin_horizontal, state, 0)
    val verticalDimen = R.dimen.system_message_margin_vertical
    // The vertical margin dimen is also used below as the inner bottom padding, so changing it
    // moves both.
    val clipped = u0.d_2.b(l0_2.j(modifierCompanion, outerHorizontal, p1.f_2.a(verticalDimen, state, 0)))
    val background = s.e_2.c(clipped, ThemeColors.surface(), ChatShapes.bubble())
    val topDimen = R.dimen.system_message_padding_top
    val innerTop = p1.f_2.a(topDimen, state, 0)
    val horizontalDimen = R.dimen.system_message_padding_horizontal
    val innerStart = p1.f_2.a(horizontalDimen, state, 0)
    val innerBottom = p1.f_2.a(verticalDimen, state, 0)
    // The horizontal padding dimen is read twice, once for the start and once for the end, so the
    // two sides stay equal.
    val modifier = l0_2.l(background, innerStart, innerTop, p1.f_2.a(horizontalDimen, state, 0), innerBottom)
    // Column layout node holding the title and the body
    state.x(-483455358)
    // This passes 54 as the flags, where the finish message passes 0.
    val measurePolicy = o_2.a(verticalArrangement, horizontalAlignment, state, 54)
    state.x(-1323940314)
    val density = state.p(o0_2.e())
    val layoutDirection = state.p(o0_2.j())
    val viewConfiguration = state.p(o0_2.n())
    val nodeCompanion = m1.a_2.n0
    val nodeFactory = nodeCompanion.a()
    val materializer = x_2.a(modifier)
    if (state.j() !is f_2<*>) {
        i_2.c()
    }
    state.C()
    if (state.f()) {
        state.P(nodeFactory)
    } else {
        state.n()
    }
    state.E()
    val updater = k2_2.a(state)
    k2_2.b(updater, measurePolicy, nodeCompanion.d())
    k2_2.b(updater, density, nodeCompanion.b())
    k2_2.b(updater, layoutDirection, nodeCompanion.c())
    k2_2.b(updater, viewConfiguration, nodeCompanion.f())
    state.c()
    materializer.invoke(p1_2.a(p1_2.b(state)), state, 0)
    state.x(2058660585)
    state.x(-1163856341)
    // A null title is drawn as empty text, so the title slot and its bottom padding stay in the
    // layout.
    val title = message.title ?: ""
    val textAlignCompanion = d2.f_2.b
    val titleAlign = textAlignCompanion.a()
    val titleStyle = e0_2.c(
        AppTextStyles.title(), ThemeColors.textPrimary(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
        null, null, null, null, 0L, null, 262142, null
    )
    // The gap below the title reuses the top padding dimen. The value 7 leaves only the bottom
    // side set.
    v1_2.c(
        title, l0_2.m(modifierCompanion, 0f, 0f, 0f, p1.f_2.a(topDimen, state, 0), 7, null), 0L, 0L, null, null,
        null, 0L, null, d2.f_2.g(titleAlign), 0L, 0, false, 0, null, titleStyle, state, 0, 0, 32252
    )
    // A null body likewise renders as empty text, not as a missing view.
    val body = message.body ?: ""
    val bodyStyle = e0_2.c(
        AppTextStyles.body(), ThemeColors.textPrimary(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
        null, null, null, null, 0L, null, 262142, null
    )
    v1_2.c(
        body, null, 0L, 0L, null, null, null, 0L, null, d2.f_2.g(textAlignCompanion.a()), 0L, 0, false, 0, null,
        bodyStyle, state, 0, 0, 32254
    )
    // The groups are closed in reverse order of opening, and state.r() ends the column node.
    state.N()
    state.N()
    state.r()
    state.N()
    state.N()
    // Re-runs this function when the scope is recomposed
    state.k()?.a { nestedComposer: j_2, _: Int ->
        renderSystemMessage(message, nestedComposer, changed or 1)
    }
}
