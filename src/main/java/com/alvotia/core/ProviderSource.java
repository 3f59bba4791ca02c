/*
 * Interface for objects that supply a RingtoneInfo through getProvider.
 */
package com.alvotia.core;

public interface ProviderSource {
    RingtoneInfo getProvider();
}
