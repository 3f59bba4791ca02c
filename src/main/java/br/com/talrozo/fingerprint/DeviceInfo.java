/*
 * Takes a one-time snapshot of device data: Wi-Fi SSID and MAC address, Android ID, carrier name,
 * group ID level 1, last known location, manufacturer and model. getInstance queries the system
 * services in sequence, gets the location from FingerPrintUtils.getMyLocation, and passes
 * everything to the private constructor. No method changes the fields after construction. toJson
 * writes the ten values as one flat JSON object.
 */
package br.com.talrozo.fingerprint;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONStringer;

public final class DeviceInfo {

    private String ssidWifi;
    private String uid;
    private String latitude;
    private String longitude;
    private String operadora;
    private String ddd;
    private String fabricante;
    private String modelo;
    private String deviceID;
    private String plataforma;


    public static DeviceInfo getInstance(@NonNull Context context) {

        // These two start as empty strings, so they never become null when WifiInfo is missing.
        // The other values stay null when their source gives nothing.
        String ssidWifi = "";
        String deviceID = "";

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info != null) {
            // deviceID is filled with the Wi-Fi MAC address, not a telephony identifier. Recent
            // Android versions report a fixed placeholder here instead of the real address.
            deviceID = info.getMacAddress();
            String ssid = info.getSSID();
            if (ssid != null)
                ssidWifi = ssid.replaceAll("[^A-Za-z0-9]", "");

        }


        String uid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String operadora = tm.getNetworkOperatorName();
        String ddd = null;
        // getGroupIdLevel1 needs API 18 and the READ_PHONE_STATE grant. Without either one, ddd
        // stays null and is written as JSON null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            ddd = tm.getGroupIdLevel1();


        String latitude = null;
        String longitude = null;


        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The location is null when no provider is enabled, when location permission is missing,
        // or when no fix is cached. In that case latitude and longitude stay null.
        Location location = FingerPrintUtils.getMyLocation(locationManager);
        if (location != null) {
            // Double.toString gives plain decimals such as "-4.6097" for ordinary coordinates, but
            // switches to exponent form below 0.001 in magnitude, for example 0.00001 becomes
            // "1.0E-5".
            latitude = Double.valueOf(location.getLatitude()).toString();
            longitude = Double.valueOf(location.getLongitude()).toString();
        }

        String fabricante = Build.MANUFACTURER;
        String modelo = Build.MODEL;

        String plataforma = "ANDROID";

        return new DeviceInfo(ssidWifi, uid, latitude, longitude, operadora, ddd, fabricante, modelo, deviceID, plataforma);
    }

    private DeviceInfo(String ssidWifi,
                       String uid,
                       String latitude,
                       String longitude,
                       String operadora,
                       String ddd,
                       String fabricante,
                       String modelo,
                       String deviceID,
                       String plataforma) {
        this.ssidWifi = ssidWifi;
        this.uid = uid;
        this.latitude = latitude;
        this.longitude = longitude;
        this.operadora = operadora;
        this.ddd = ddd;
        this.fabricante = fabricante;
        this.modelo = modelo;
        this.deviceID = deviceID;
        this.plataforma = plataforma;
    }

    /**
     * Writes the keys in a fixed order, and null fields become JSON null. plataforma is serialized
     * even though no getter exposes it. A JSONException from the stringer is passed on to the
     * caller.
     */
    public String toJson() throws JSONException{
        JSONStringer json = new JSONStringer();
        json.object();
        json.key("ssidWifi").value(this.ssidWifi);
        json.key("uid").value(this.uid);
        json.key("latitude").value(this.latitude);
        json.key("longitude").value(this.longitude);
        json.key("operadora").value(this.operadora);
        json.key("ddd").value(this.ddd);
        json.key("fabricante").value(this.fabricante);
        json.key("modelo").value(this.modelo);
        json.key("deviceID").value(this.deviceID);
        json.key("plataforma").value(this.plataforma);
        json.endObject();

        return json.toString();
    }

    public String getSsidWifi() {
        return ssidWifi;
    }

    public String getUid() {
        return uid;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOperadora() {
        return operadora;
    }

    public String getDdd() {
        return ddd;
    }

    public String getFabricante() {
        return fabricante;
    }

    public String getModelo() {
        return modelo;
    }

    public String getDeviceID() {
        return deviceID;
    }

}
