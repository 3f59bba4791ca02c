package chat.injection;

import br.com.miretec.chat.presentation.screening.ChatScreeningFragment;

import x53.b_2;

/**
 * Members injector for ChatScreeningFragment, built through the nested builder.
 */
public interface ChatScreeningInjector extends b_2<ChatScreeningFragment> {

    interface ChatScreeningInjectorBuilder extends b_2.a_2<ChatScreeningFragment> {}
}
