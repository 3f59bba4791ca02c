package com.alvotia;

import android.location.Address;

import androidx.annotation.Keep;

/**
 * An address the app reports for a transaction, with its type (for example a delivery or billing
 * address).
 */
@Keep
public class TransactionAddress {
    private final String type;
    private final Address address;

    public TransactionAddress(String type, Address address) {
        this.type = type;
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public Address getAddress() {
        return address;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TransactionAddress that = (TransactionAddress) o;
        return (type != null ? type.equals(that.type) : that.type == null)
                && (address != null ? address.equals(that.address) : that.address == null);
    }

    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        return 31 * result + (address != null ? address.hashCode() : 0);
    }
}
