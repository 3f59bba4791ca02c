/*
 * Picks the API base address from the settings' environment: STAGING jumps out of the labelled
 * block to the staging address, and other environments fall through to the production one. The
 * static counters environmentIndex and cycle are shared by all calls and advanced on each, and the
 * parity of the first step picks which of two switch forms runs.
 */
package app.crypto;

import app.config.Settings;
import app.model3.Environment2;

public final class ServerUrls extends MenuItemDiffCallback {
    // Scratch counters stirred on every call; their parity steers some of the branches below.
    private static int environmentIndex;
    private static int cycle = 1;

    public static String getServerUrl(Settings settings) {
        int index = environmentIndex;
        int flipped = index & ~0x53 | ~index & 0x53;
        int carry = -(-((index & 0x53) << 1));
        // next reduces to environmentIndex + 0x53; from the initial 0 that is 83, which is odd, so
        // the first switch runs.
        int next = ((flipped | carry) << 1) - (carry ^ flipped);
        cycle = next % 128;
        staging: {
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                switch (settings.getEnvironment()) {
                    case STAGING:
                        // Leaves the labelled block, skipping the production return.
                        break staging;
                    default:
                        break;
                }
            } else {
                Environment2 environment = settings.getEnvironment();
                int unused = 55 / 0;
                switch (environment) {
                    case STAGING:
                        break staging;
                    default:
                        break;
                }
            }
            int current = cycle;
            // The and plus the or is cycle + 0x49.
            int sum = (current & 0x49) + (current | 0x49);
            environmentIndex = sum % 128;
            int parity = sum % 2;
            return "https://centinelapi.solretix.com/V1/";
        }
        int stagingIndex = environmentIndex;
        int masked = stagingIndex & 0x19;
        // masked plus (index | 0x19) gives stagingNext = environmentIndex + 0x19.
        int stagingNext = masked - ~-(-(stagingIndex ^ 0x19 | masked)) - 1;
        cycle = stagingNext % 128;
        if ((stagingNext % 2 != 0 ? 0 : 1) != 0) {
            int unused = 23 / 0;
            return "https://centinelapistag.solretix.com/V1/";
        }
        return "https://centinelapistag.solretix.com/V1/";
    }
}
