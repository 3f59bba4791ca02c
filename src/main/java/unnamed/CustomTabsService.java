/*
 * Binder interface for calling a Custom Tabs service: warming it up, registering a callback
 * session, prefetching URLs and requesting session extras. asInterface returns the local
 * implementation when the binder lives in this process and otherwise wraps it in
 * CustomTabsServiceProxy. The proxy marshals each call into a Parcel headed by the descriptor
 * token and sends it under a fixed transaction code. It then reads back an exception status and an
 * int result. When the remote end reports a transaction unhandled and a default implementation is
 * set, the proxy forwards the call to that implementation instead.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface CustomTabsService extends IInterface {
    boolean prefetchUrls(CustomTabsCallback customTabsCallback, Uri uri, Bundle bundle, List<Bundle> list) throws RemoteException;

    boolean registerSession(CustomTabsCallback customTabsCallback) throws RemoteException;

    boolean requestSessionExtras(CustomTabsCallback customTabsCallback, Bundle bundle) throws RemoteException;

    boolean requestWarmup(long flags) throws RemoteException;

    public static abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {
        private static class CustomTabsServiceProxy implements CustomTabsService {
            /**
             * Static fallback read through getDefaultImpl; while it is null, an unhandled
             * transaction falls through to reading the reply parcel.
             */
            public static CustomTabsService defaultImpl;
            private IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            CustomTabsServiceProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public boolean requestWarmup(long flags) throws RemoteException {
                // Both parcels come from Parcel's pool and are returned in the finally block,
                // including when the call throws or the fallback answers.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    // transact returns false when the remote side did not handle code 2; only in
                    // that case is the default implementation tried.
                    if (!this.remote.transact(2, data, reply, 0)) {
                        if (CustomTabsServiceStub.getDefaultImpl() != null) {
                            return CustomTabsServiceStub.getDefaultImpl().requestWarmup(flags);
                        }
                    }
                    // readException rethrows an exception the remote side reported. Otherwise the
                    // next int is the result, and a nonzero value means true.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean registerSession(CustomTabsCallback customTabsCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback travels as its binder so the service can call back into this
                    // process; a null callback is written as a null binder.
                    data.writeStrongBinder(customTabsCallback != null ? customTabsCallback.asBinder() : null);
                    if (!this.remote.transact(3, data, reply, 0)) {
                        if (CustomTabsServiceStub.getDefaultImpl() != null) {
                            return CustomTabsServiceStub.getDefaultImpl().registerSession(customTabsCallback);
                        }
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean requestSessionExtras(CustomTabsCallback customTabsCallback, Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder(customTabsCallback != null ? customTabsCallback.asBinder() : null);
                    // Writes flag 1 followed by the Bundle, or 0 alone for null, matching how a
                    // receiving stub reads optional parcelables.
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 10 identifies requestSessionExtras on the wire; the receiving side must
                    // use the same number for this method.
                    if (!this.remote.transact(10, data, reply, 0)) {
                        if (CustomTabsServiceStub.getDefaultImpl() != null) {
                            return CustomTabsServiceStub.getDefaultImpl().requestSessionExtras(customTabsCallback, bundle);
                        }
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean prefetchUrls(CustomTabsCallback customTabsCallback, Uri uri, Bundle bundle, List<Bundle> list) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder(customTabsCallback != null ? customTabsCallback.asBinder() : null);
                    // The Uri and the Bundle each get their own presence flag, so the receiver can
                    // tell a null argument apart from a present one.
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // writeTypedList writes the list size, or -1 for a null list, then each Bundle
                    // with its own presence flag.
                    data.writeTypedList(list);
                    if (!this.remote.transact(4, data, reply, 0)) {
                        if (CustomTabsServiceStub.getDefaultImpl() != null) {
                            return CustomTabsServiceStub.getDefaultImpl().prefetchUrls(customTabsCallback, uri, bundle, list);
                        }
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Returns null for a null binder. A binder in this process that registered the descriptor
         * is returned as is, so its calls skip marshalling.
         */
        public static CustomTabsService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            // A local object registered under the descriptor but not implementing this interface
            // is wrapped in a proxy like a remote binder.
            if (localInterface != null && localInterface instanceof CustomTabsService) {
                return (CustomTabsService) localInterface;
            }
            return new CustomTabsServiceProxy(binder);
        }

        public static CustomTabsService getDefaultImpl() {
            return CustomTabsServiceProxy.defaultImpl;
        }
    }
}
