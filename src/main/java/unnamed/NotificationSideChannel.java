/*
 * Binder interface with a single call, postNotification, plus a stub whose asInterface returns a
 * local implementation registered under the descriptor, or else a proxy. The proxy writes the
 * interface token, name, id, tag and an optional Notification into a Parcel. It sends them as
 * transaction 1 with the one-way flag, so the caller does not wait for the receiver and gets no
 * result back.
 */
package unnamed;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    void postNotification(String name, int id, String tag, Notification notification) throws RemoteException;

    public static abstract class NotificationSideChannelStub extends Binder implements NotificationSideChannel {
        private static class NotificationSideChannelProxy implements NotificationSideChannel {
            public static NotificationSideChannel defaultImpl;
            private IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            NotificationSideChannelProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public void postNotification(String name, int id, String tag, Notification notification) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.v4.app.INotificationSideChannel");
                    data.writeString(name);
                    data.writeInt(id);
                    data.writeString(tag);
                    // A flag of 1 precedes a present Notification and 0 stands for null, so the
                    // receiver reads the flag before deciding whether to unparcel one.
                    if (notification != null) {
                        data.writeInt(1);
                        notification.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // one-way call, no reply parcel
                    if (this.remote.transact(1, data, null, 1) || NotificationSideChannelStub.getDefaultImpl() == null) {
                        return;
                    }
                    // Reached only when transact reports the call unhandled and a default
                    // implementation is set; that implementation receives the same four arguments.
                    NotificationSideChannelStub.getDefaultImpl().postNotification(name, id, tag, notification);
                } finally {
                    // The data parcel returns to the pool in every case, including after the
                    // fallback call or an exception.
                    data.recycle();
                }
            }
        }

        public static NotificationSideChannel asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.app.INotificationSideChannel");
            if (localInterface != null && localInterface instanceof NotificationSideChannel) {
                return (NotificationSideChannel) localInterface;
            }
            return new NotificationSideChannelProxy(binder);
        }

        public static NotificationSideChannel getDefaultImpl() {
            return NotificationSideChannelProxy.defaultImpl;
        }
    }
}
