package waiting.di;

import br.com.miretec.waiting.presentation.fragment.FallbackWaitingFragment;
import injection.members.MembersInjector;

/**
 * Members injector for FallbackWaitingFragment, created per instance through its nested factory.
 */
public interface FallbackWaitingFragmentInjector extends MembersInjector<FallbackWaitingFragment> {
    interface Factory extends MembersInjector.Factory<FallbackWaitingFragment> {}
}
