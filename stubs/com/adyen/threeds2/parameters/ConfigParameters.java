// Stand-in for com.adyen.threeds2.parameters.ConfigParameters (Adyen 3DS2 SDK, not served).
package com.adyen.threeds2.parameters;

public interface ConfigParameters {
}
