/*
 * Immutable pair of account id and user address, built through AlvotiaUserBuilder. Either field
 * may be null, and equality and hashing treat null on both sides as a match.
 */
package com.alvotia.core;

public final class AlvotiaUser {
    private final String accountId;

    private final UserAddress userAddress;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AlvotiaUser.class != o.getClass()) return false;

        AlvotiaUser that = (AlvotiaUser) o;

        // Compares accountId without throwing on null: two null ids match, and a null id never
        // matches a non-null one. userAddress is checked the same way below.
        if (accountId != null ? !accountId.equals(that.accountId) : that.accountId != null)
            return false;
        return userAddress != null ? userAddress.equals(that.userAddress) : that.userAddress == null;
    }

    @Override
    public int hashCode() {
        int result = accountId != null ? accountId.hashCode() : 0;
        // Standard 31-multiplier combination in which a null field contributes 0, so two users
        // with both fields null hash to 0.
        result = 31 * result + (userAddress != null ? userAddress.hashCode() : 0);
        return result;
    }

    private AlvotiaUser(AlvotiaUserBuilder builder) {
        accountId = builder.accountId;
        userAddress = builder.userAddress;
    }

    public String getAccountId() {
        return accountId;
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    @Override
    public String toString() {
        return "AlvotiaUser{" +
                "accountId='" + accountId + '\'' +
                ", userAddress=" + userAddress +
                '}';
    }

    /**
     * Fields left unset stay null. build() reads the current builder values each time, so repeated
     * calls give separate but equal users.
     */
    public static class AlvotiaUserBuilder {
        private String accountId;
        private UserAddress userAddress;

        public AlvotiaUserBuilder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public AlvotiaUserBuilder setUserAddress(UserAddress userAddress) {
            this.userAddress = userAddress;
            return this;
        }

        public AlvotiaUser build() {
            return new AlvotiaUser(this);
        }
    }
}
