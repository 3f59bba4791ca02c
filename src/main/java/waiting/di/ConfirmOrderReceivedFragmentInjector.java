package waiting.di;

import br.com.miretec.waiting.presentation.fragment.ConfirmOrderReceivedFragment;
import injection.members.MembersInjector;

/**
 * Members injector for ConfirmOrderReceivedFragment, with a factory to create it per instance.
 */
public interface ConfirmOrderReceivedFragmentInjector extends MembersInjector<ConfirmOrderReceivedFragment> {
    interface Factory extends MembersInjector.Factory<ConfirmOrderReceivedFragment> {}
}
