/*
 * Reports one non-loopback IP address of the device as a property. Interfaces are listed and
 * reordered so those whose name contains a decoded marker come first, then scanned in order. The
 * first non-loopback address found decides the result. An IPv4 address is returned as is, while an
 * IPv6 address loses its zone suffix and is upper-cased.
 */
package device.info;

import android.content.Context;

import atd.core.DeviceProperty;
import atd.core.InfoException;
import atd.core.InfoException.ErrorCode;

import atd.strings.StringTable;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class NetworkAddressInfo extends DeviceProperty {
    @Override
    protected List<String> getPermissions() {
        return Arrays.asList(new String[]{StringTable.decode(-32322384298543L), StringTable.decode(-32442643382831L)});
    }

    @Override
    protected String readValue(Context context) throws InfoException {
        try {
            // A SocketException while listing interfaces is caught at the end and rethrown as an
            // unsupported-platform error that carries the cause.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            // Interfaces whose name contains the decoded marker are pushed forward, so their
            // addresses are preferred. All other interfaces keep their relative order.
            Collections.sort(interfaces, new Comparator<NetworkInterface>() {
                @Override
                public int compare(NetworkInterface lhs, NetworkInterface rhs) {
                    boolean l = lhs.getName().contains(StringTable.decode(-32275139658287L));
                    boolean r = rhs.getName().contains(StringTable.decode(-32275139658287L));
                    // Collections.sort is stable, so returning 0 for equal flags keeps the
                    // original order within each group. For example, [a, bX, c, dX] with marker X
                    // becomes [bX, dX, a, c].
                    return l == r ? 0 : (l ? -1 : 1);
                }
            });
            for (NetworkInterface inf : interfaces) {
                for (InetAddress addr : Collections.list(inf.getInetAddresses())) {
                    // Only the first non-loopback address matters. Both branches below return, so
                    // no later address or interface is examined.
                    if (!addr.isLoopbackAddress()) {
                        boolean z = false;
                        String sAddr = addr.getHostAddress();
                        // no ':' means an IPv4 address
                        if (sAddr.indexOf(58) < 0) {
                            z = true;
                        }
                        if (z) {
                            return sAddr;
                        }
                        // IPv6: drop the zone index after '%'
                        int endIndex = sAddr.indexOf(37);
                        // Example: fe80::1a2b%wlan0 is cut at '%' to fe80::1a2b and returned as
                        // FE80::1A2B.
                        return (endIndex < 0 ? sAddr : sAddr.substring(0, endIndex)).toUpperCase(Locale.US);
                    }
                }
            }
            // Reached when no interface holds a non-loopback address, for example when only
            // loopback is up.
            throw new InfoException(ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        } catch (SocketException e) {
            throw new InfoException(ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, e);
        }
    }

    @Override
    public String getName() {
        return StringTable.decode(-32300909462063L);
    }
}
