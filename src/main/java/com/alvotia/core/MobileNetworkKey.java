/*
 * Immutable key identifying a mobile cell by cell id, area code, mcc and mnc. It can be built
 * field by field through the nested builder or copied directly from a MobileNetworkInfo. Equality
 * and hashing use all four ints, so keys with the same four values are interchangeable in
 * hash-based collections.
 */
package com.alvotia.core;

public class MobileNetworkKey {
    private final int cellId;
    private final int areaCode;
    private final int mcc;
    private final int mnc;

    /**
     * Copies the four values from the given info; a null argument fails with a
     * NullPointerException on the first getter.
     */
    public static MobileNetworkKey fromMobileNetworkInfo(MobileNetworkInfo mobileNetworkInfo) {
        return new MobileNetworkKey.MobileNetworkKeyBuilder()
                .setCellId(mobileNetworkInfo.getCellId())
                .setAreaCode(mobileNetworkInfo.getAreaCode())
                .setMcc(mobileNetworkInfo.getMcc())
                .setMnc(mobileNetworkInfo.getMnc())
                .build();
    }

    /**
     * Every field defaults to 0, so any value that is not set becomes 0 in the key.
     */
    public static class MobileNetworkKeyBuilder {
        private int cellId;
        private int areaCode;
        private int mcc;
        private int mnc;

        public MobileNetworkKeyBuilder setAreaCode(int areaCode) {
            this.areaCode = areaCode;
            return this;
        }

        public MobileNetworkKeyBuilder setCellId(int cellId) {
            this.cellId = cellId;
            return this;
        }

        public MobileNetworkKeyBuilder setMcc(int mcc) {
            this.mcc = mcc;
            return this;
        }

        public MobileNetworkKeyBuilder setMnc(int mnc) {
            this.mnc = mnc;
            return this;
        }

        /**
         * Each call makes a new key from the current values; the builder can keep being changed
         * afterwards.
         */
        public MobileNetworkKey build() {
            return new MobileNetworkKey(this);
        }
    }

    private MobileNetworkKey(MobileNetworkKeyBuilder b) {
        this.cellId = b.cellId;
        this.areaCode = b.areaCode;
        this.mcc = b.mcc;
        this.mnc = b.mnc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MobileNetworkKey that = (MobileNetworkKey) o;

        // Plain int comparisons in a fixed order, returning at the first field that differs.
        if (cellId != that.cellId) return false;
        if (areaCode != that.areaCode) return false;
        if (mcc != that.mcc) return false;
        return mnc == that.mnc;
    }

    @Override
    public int hashCode() {
        // For example, cellId 1, areaCode 2, mcc 3 and mnc 4 give 1, then 33, then 1026, then
        // 31810; larger values simply wrap on int overflow.
        int result = cellId;
        result = 31 * result + areaCode;
        result = 31 * result + mcc;
        result = 31 * result + mnc;
        return result;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public int getCellId() {
        return cellId;
    }

    public int getMcc() {
        return mcc;
    }

    public int getMnc() {
        return mnc;
    }

    @Override
    public String toString() {
        return "MobileNetworkKey{" +
                "cellId=" + cellId +
                ", areaCode=" + areaCode +
                ", mcc=" + mcc +
                ", mnc=" + mnc +
                '}';
    }
}
