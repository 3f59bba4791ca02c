/*
 * Binder interface through which a Custom Tabs service calls back into this process, plus a stub
 * that unpacks incoming transactions. CustomTabsCallbackStub registers itself under the descriptor
 * string, so queryLocalInterface on the same binder returns the object itself. onTransact reads
 * each call's arguments in the order the caller wrote them, invokes the matching abstract method
 * and writes a reply. Subclasses supply the six callback methods.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsCallback extends IInterface {
    void notifyChannelReady(Bundle bundle) throws RemoteException;

    void notifyExtraCallback(String name, Bundle bundle) throws RemoteException;

    void notifyNavigationEvent(int event, Bundle bundle) throws RemoteException;

    void notifyPostMessage(String message, Bundle bundle) throws RemoteException;

    void notifyRelationshipResult(int relation, Uri uri, boolean result, Bundle bundle) throws RemoteException;

    Bundle requestExtraResult(String name, Bundle bundle) throws RemoteException;

    public static abstract class CustomTabsCallbackStub extends Binder implements CustomTabsCallback {

        @Override
        public IBinder asBinder() {
            return this;
        }

        public CustomTabsCallbackStub() {
            // Registering the descriptor lets a caller in this process get this object back
            // directly instead of going through a proxy.
            attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is the interface transaction, answered with the descriptor
            if (code != 1598968902) {
                // Each case first checks the interface token; on a mismatch, enforceInterface
                // throws a SecurityException before any arguments are read.
                switch (code) {
                    case 2:
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        // Optional parcelables arrive as an int flag followed by the object, with
                        // 0 meaning null, so the flag must be read before the object.
                        notifyNavigationEvent(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        return true;
                    case 3:
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        notifyPostMessage(data.readString(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        notifyChannelReady(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        return true;
                    case 5:
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        notifyExtraCallback(data.readString(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        return true;
                    case 6:
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        // Java evaluates these arguments left to right, matching the wire order:
                        // relation, then the Uri flag and Uri, then the boolean as an int, then
                        // the Bundle flag and Bundle.
                        notifyRelationshipResult(data.readInt(), data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null, data.readInt() != 0, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        return true;
                    case 7:
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        Bundle requestExtraResult = requestExtraResult(data.readString(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        // The result uses the same flag convention: 1 followed by the Bundle, or 0
                        // alone for null.
                        if (requestExtraResult != null) {
                            reply.writeInt(1);
                            requestExtraResult.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    default:
                        // Codes not listed here go to Binder's own handling.
                        return super.onTransact(code, data, reply, flags);
                }
            }
            // For the interface transaction, the reply carries only the descriptor string.
            reply.writeString("android.support.customtabs.ICustomTabsCallback");
            return true;
        }
    }
}
