package waiting.di;

import br.com.miretec.waiting.presentation.fragment.WaitingContainerFragment;
import injection.members.MembersInjector;

/**
 * Members injector for WaitingContainerFragment, created per instance through its nested factory.
 */
public interface WaitingContainerFragmentInjector extends MembersInjector<WaitingContainerFragment> {
    interface Factory extends MembersInjector.Factory<WaitingContainerFragment> {}
}
