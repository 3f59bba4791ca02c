/*
 * Holds one mobile cell observation as six ints: network type, cell id, area code, signal strength
 * in dBm, MCC and MNC. Each of the three radio-specific constructors copies these from the
 * matching Android CellInfo type, but only when the API level check passes; otherwise the fields
 * stay 0 and only the network type is set. isValid then decides whether the values are usable, and
 * equals and hashCode cover all six fields.
 */
package com.alvotia.core;

import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MobileNetworkInfo {
    private int networkType;
    private int cellId;
    private int areaCode;
    private int signalStrength;
    private int mcc;
    private int mnc;

    public static final int NETWORK_TYPE_GSM = 1;
    public static final int NETWORK_TYPE_LTE = 2;
    public static final int NETWORK_TYPE_WCDMA = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface NetworkTypeDef  {}

    public @MobileNetworkInfo.NetworkTypeDef
    int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public int getCellId() {
        return cellId;
    }

    public void setCellId(int cellId) {
        this.cellId = cellId;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public int getMcc() {
        return mcc;
    }

    public void setMcc(int mcc) {
        this.mcc = mcc;
    }

    public int getMnc() {
        return mnc;
    }

    public void setMnc(int mnc) {
        this.mnc = mnc;
    }

    public MobileNetworkInfo() {
    }

    public MobileNetworkInfo(CellInfoGsm cellInfoGsm) {
        networkType = NETWORK_TYPE_GSM;

        // When this check fails, cellId and the other fields stay 0, and isValid will return false
        // for the object.
        if (Validations.isApi16OrLater()) {
            CellIdentityGsm identityGsm = cellInfoGsm.getCellIdentity();
            CellSignalStrengthGsm gsmSignalStrength = cellInfoGsm.getCellSignalStrength();
            cellId = identityGsm.getCid();
            areaCode = identityGsm.getLac();
            signalStrength = gsmSignalStrength.getDbm();
            mcc = identityGsm.getMcc();
            mnc = identityGsm.getMnc();
        }
    }

    public MobileNetworkInfo(CellInfoLte cellInfoLte) {
        networkType = NETWORK_TYPE_LTE;
        if (Validations.isApi16OrLater()) {
            CellIdentityLte identityLte = cellInfoLte.getCellIdentity();
            CellSignalStrengthLte lteSignalStrength = cellInfoLte.getCellSignalStrength();
            // For LTE the cell id comes from getCi and the area code from the tracking area code,
            // so areaCode holds a different kind of code here than for GSM or WCDMA.
            cellId = identityLte.getCi();
            areaCode = identityLte.getTac();
            signalStrength = lteSignalStrength.getDbm();
            mcc = identityLte.getMcc();
            mnc = identityLte.getMnc();
        }
    }

    public MobileNetworkInfo(CellInfoWcdma cellInfoWcdma) {
        networkType = NETWORK_TYPE_WCDMA;
        // WCDMA uses a later API level than GSM and LTE; below it the object carries only its
        // network type.
        if (Validations.isApi21OrLater()) {
            CellIdentityWcdma identityWcdma = cellInfoWcdma.getCellIdentity();
            CellSignalStrengthWcdma wcdmaSignalStrength = cellInfoWcdma.getCellSignalStrength();
            cellId = identityWcdma.getCid();
            areaCode = identityWcdma.getLac();
            signalStrength = wcdmaSignalStrength.getDbm();
            mcc = identityWcdma.getMcc();
            mnc = identityWcdma.getMnc();
        }
    }

    /**
     * Rejects 0 and Integer.MAX_VALUE for cell and area code, and requires MCC and MNC in 1..999
     * and a signal in -150..-1 dBm. For example, cellId 12345, areaCode 678, mcc 262, mnc 1 and
     * signal -85 pass, while the same values with signal 0 or mnc 0 fail.
     */
    public boolean isValid() {
        return cellId != Integer.MAX_VALUE && cellId != 0 &&
                areaCode != Integer.MAX_VALUE && areaCode != 0 &&
                mcc > 0 && mcc <= 999 &&
                mnc > 0 && mnc <= 999 &&
                signalStrength >= -150 && signalStrength < 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MobileNetworkInfo that = (MobileNetworkInfo) o;

        if (networkType != that.networkType) return false;
        if (cellId != that.cellId) return false;
        if (areaCode != that.areaCode) return false;
        if (signalStrength != that.signalStrength) return false;
        if (mcc != that.mcc) return false;
        return mnc == that.mnc;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same six fields that equals compares; int overflow
        // only wraps the value and is harmless.
        int result = networkType;
        result = 31 * result + cellId;
        result = 31 * result + areaCode;
        result = 31 * result + signalStrength;
        result = 31 * result + mcc;
        result = 31 * result + mnc;
        return result;
    }

    @Override
    public String toString() {
        return "MobileNetworkInfo{" +
                "networkType=" + networkType +
                ", cellId=" + cellId +
                ", areaCode=" + areaCode +
                ", signalStrength=" + signalStrength +
                ", mcc=" + mcc +
                ", mnc=" + mnc +
                '}';
    }
}
