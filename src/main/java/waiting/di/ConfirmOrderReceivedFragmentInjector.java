/*
 * Dagger members injector for ConfirmOrderReceivedFragment, with a nested Factory that creates one
 * injector per fragment instance.
 */
package waiting.di;

import br.com.miretec.waiting.presentation.fragment.ConfirmOrderReceivedFragment;
import dagger.android.AndroidInjector;

public interface ConfirmOrderReceivedFragmentInjector extends AndroidInjector<ConfirmOrderReceivedFragment> {
    interface Factory extends AndroidInjector.Factory<ConfirmOrderReceivedFragment> {}
}
