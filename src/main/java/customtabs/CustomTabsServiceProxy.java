/*
 * Client side of the custom tabs service interface. Each method writes the interface token and its
 * arguments into a Parcel and sends a blocking transaction with a fixed code through the remote
 * binder. It then rethrows any exception the service reported and reads back an int as the boolean
 * result. The remote field must be set before any call, because a null remote throws
 * NullPointerException at transact.
 */
package customtabs;

import app.work.AdListenerWrapper;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

import tabs.CallbackHandlerStub;

/**
 * Client-side proxy that forwards calls to the custom tabs service binder.
 */
public final class CustomTabsServiceProxy implements CustomTabsService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final boolean warmup() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeLong(0L);
            // Flags 0 make this a two-way call that blocks until the service replies, which is why
            // the reply can be read straight after.
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            // Both parcels come from a pool and are recycled in finally, so they go back to the
            // pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean newSession(final CallbackHandlerStub callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // The callback is sent as a binder so the service can call back into this process
            // through it.
            data.writeStrongInterface(callback);
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean mayLaunchUrl(
            final CustomTabsCallback callback,
            final Uri url,
            final Bundle extras,
            final ArrayList otherLikely
    ) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongInterface(callback);
            AdListenerWrapper.writeTypedObject(data, url);
            AdListenerWrapper.writeTypedObject(data, extras);
            // writeTypedList writes the element count before the items so the service can rebuild
            // the list. A null list is written as -1.
            data.writeTypedList(otherLikely);
            remote.transact(4, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean validateRelationship(
            final CustomTabsCallback callback,
            final int relation,
            final Uri originAsUri,
            final Bundle extras
    ) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongInterface(callback);
            data.writeInt(relation);
            AdListenerWrapper.writeTypedObject(data, originAsUri);
            AdListenerWrapper.writeTypedObject(data, extras);
            // Codes 2, 3, 4 and 9 must match the service's numbering, and the arguments must be
            // written in the order the service reads them.
            remote.transact(9, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
