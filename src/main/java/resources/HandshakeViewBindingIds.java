package resources;

import br.com.miretec.R;

/**
 * Layout id of the handshake view binding (handshake.binding.HandshakeBinding), under the name it uses.
 */
public final class HandshakeViewBindingIds {
    private HandshakeViewBindingIds() {
    }

    public static final int handshakeLayout = R.layout.handshake_view;
}
