package com.alvotia.core;

import android.location.Address;

import com.alvotia.EventProperties;
import com.alvotia.TransactionAddress;

import java.util.Set;

/**
 * Reports an event tied to an address, given as a platform Address, a plain string, or a set of
 * transaction addresses.
 */
public interface AddressEventReporter {
    void reportAddress(String eventName, Address address, EventProperties eventProperties);
    void reportString(String eventName, String address, EventProperties eventProperties);
    void reportAddresses(String eventName, Set<TransactionAddress> addresses, EventProperties eventProperties);
}
