/*
 * Holds account, signup, login and transaction ids, a user address, a set of transaction addresses
 * and string properties in final fields, filled through the nested Builder. The private
 * constructor pulls each value through the builder's static getters and stores the set and map
 * references as given, so changes made to those collections after build show through the getters.
 * equals and hashCode cover all seven fields, with null matching only null. toMapString gives a
 * shorter summary than toString.
 */
package com.alvotia.core;

import com.alvotia.TransactionAddress;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PovMetadata {
    private final String accountId;
    private final String signupId;
    private final String loginId;
    private final String transactionId;
    private final UserAddress userAddress;
    private final Set<TransactionAddress> transactionAddresses;
    private final Map<String, String> properties;

    /**
     * No validation happens here; any field may be null, and every method below handles null
     * fields.
     */
    private PovMetadata(Builder builder) {
        this.accountId = Builder.getAccountId(builder);
        this.signupId = Builder.getSignupId(builder);
        this.loginId = Builder.getLoginId(builder);
        this.transactionId = Builder.getTransactionId(builder);
        this.userAddress = Builder.getUserAddress(builder);
        this.transactionAddresses = Builder.getTransactionAddresses(builder);
        this.properties = Builder.getProperties(builder);
    }

    public String getAccountId() {
        return accountId;
    }

    public String getSignupId() {
        return signupId;
    }

    public String getLoginId() {
        return loginId;
    }

    public Set<TransactionAddress> getTransactionAddresses() {
        return transactionAddresses;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    // Only the ids that are set are included; login id is left out.
    public String toMapString() {
        // A HashMap is used, so the entry order in the returned string is not fixed.
        final Map<String, String> map = new HashMap<String, String>();
        CollectionUtils2.putIfNotNull(map, "accountId", this.accountId);
        CollectionUtils2.putIfNotNull(map, "signupId", this.signupId);
        CollectionUtils2.putIfNotNull(map, "transactionId", this.transactionId);
        // These three are added only when non-null, each flattened to its own toString text; for
        // example, a properties map with one entry k→v is stored as the string "{k=v}" under the
        // key "properties".
        if (this.userAddress != null) {
            map.put("userAddress", this.userAddress.toString());
        }
        if (this.transactionAddresses != null) {
            map.put("transactionAddresses", this.transactionAddresses.toString());
        }
        if (this.properties != null) {
            map.put("properties", this.properties.toString());
        }
        return map.toString();
    }

    @Override
    public String toString() {
        // Unlike toMapString, this includes loginId and prints unset fields as the text null, for
        // example accountId='null'.
        return "PovMetadata{" +
                "accountId='" + accountId + '\'' +
                ", signupId='" + signupId + '\'' +
                ", loginId='" + loginId + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", userAddress=" + userAddress +
                ", transactionAddresses=" + transactionAddresses +
                ", properties=" + properties +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PovMetadata that = (PovMetadata)o;
        if (accountId != null ? !accountId.equals(that.accountId) : that.accountId != null) {
            return false;
        }
        if (signupId != null ? !signupId.equals(that.signupId) : that.signupId != null) {
            return false;
        }
        if (loginId != null ? !loginId.equals(that.loginId) : that.loginId != null) {
            return false;
        }
        if (transactionId != null ? !transactionId.equals(that.transactionId) : that.transactionId != null) {
            return false;
        }
        if (userAddress != null ? !userAddress.equals(that.userAddress) : that.userAddress != null) {
            return false;
        }
        if (transactionAddresses != null ? !transactionAddresses.equals(that.transactionAddresses)
                : that.transactionAddresses != null) {
            return false;
        }
        return properties != null ? properties.equals(that.properties) : that.properties == null;
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields as equals using the 31-multiplier pattern, with 0 for
        // nulls; for example, an instance with every field null hashes to 0.
        int result = accountId != null ? accountId.hashCode() : 0;
        result = 31 * result + (signupId != null ? signupId.hashCode() : 0);
        result = 31 * result + (loginId != null ? loginId.hashCode() : 0);
        result = 31 * result + (transactionId != null ? transactionId.hashCode() : 0);
        result = 31 * result + (userAddress != null ? userAddress.hashCode() : 0);
        result = 31 * result + (transactionAddresses != null ? transactionAddresses.hashCode() : 0);
        result = 31 * result + (properties != null ? properties.hashCode() : 0);
        return result;
    }

    /**
     * Mutable and not reset by build, so building twice gives two objects that share the same set
     * and map references.
     */
    public static class Builder {
        private String accountId;
        private String signupId;
        private String loginId;
        private String transactionId;
        private UserAddress userAddress;
        private Set<TransactionAddress> transactionAddresses;
        private Map<String, String> properties;

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setSignupId(String signupId) {
            this.signupId = signupId;
            return this;
        }

        public Builder setLoginId(String loginId) {
            this.loginId = loginId;
            return this;
        }

        public Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        public Builder setUserAddress(UserAddress userAddress) {
            this.userAddress = userAddress;
            return this;
        }

        public Builder setTransactionAddresses(Set<TransactionAddress> addresses) {
            this.transactionAddresses = addresses;
            return this;
        }

        public Builder setProperties(Map<String, String> properties) {
            this.properties = properties;
            return this;
        }

        public PovMetadata build() {
            return new PovMetadata(this);
        }

        public static String getAccountId(Builder builder) {
            return builder.accountId;
        }

        public static String getSignupId(Builder builder) {
            return builder.signupId;
        }

        public static String getLoginId(Builder builder) {
            return builder.loginId;
        }

        public static String getTransactionId(Builder builder) {
            return builder.transactionId;
        }

        public static UserAddress getUserAddress(Builder builder) {
            return builder.userAddress;
        }

        /**
         * Raw Set return type; the constructor assigns it to the typed field through an unchecked
         * conversion.
         */
        public static Set getTransactionAddresses(Builder builder) {
            return builder.transactionAddresses;
        }

        /**
         * Raw Map return type, assigned to the typed properties field in the same unchecked way.
         */
        public static Map getProperties(Builder builder) {
            return builder.properties;
        }
    }
}
