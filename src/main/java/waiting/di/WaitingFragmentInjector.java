package waiting.di;

import br.com.miretec.waiting.presentation.fragment.WaitingFragment;
import injection.members.MembersInjector;

/**
 * Members injector for WaitingFragment, created through its nested factory.
 */
public interface WaitingFragmentInjector extends MembersInjector<WaitingFragment> {
    interface Factory extends MembersInjector.Factory<WaitingFragment> {}
}
