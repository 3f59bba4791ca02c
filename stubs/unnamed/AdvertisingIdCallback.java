// Stand-in for the ClearSale behaviour SDK's advertising id callback (SDK not served), under the name unnamed.AdvertisingIdCallback that its classes use.
package unnamed;

public interface AdvertisingIdCallback {
    void onAdvertisingIdReceived(String advertisingId);
}
