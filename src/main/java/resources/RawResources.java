package resources;

import br.com.miretec.R;

/**
 * Raw resource ids under the names the address screens use.
 */
public final class RawResources {
    private RawResources() {
    }

    public static final int mapStyle = R.raw.map_style;
}
