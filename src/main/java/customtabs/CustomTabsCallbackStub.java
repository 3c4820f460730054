/*
 * Receives incoming Binder calls for the custom tabs callback interface and turns each transaction
 * code into work for a CallbackHandlerStub. For most codes it reads the arguments in the order the
 * sender wrote them and posts a task to the stub's handler, so the callback runs on the handler's
 * thread rather than the Binder thread. Code 7 instead calls the callback directly and writes its
 * Bundle result into the reply. Every such branch casts this to CallbackHandlerStub, so a subclass
 * that is not one fails with ClassCastException.
 */
package customtabs;

import bindings.ViewBindings;

import animation.TaskRunnable;

import tasks.IntBundleTask;

import tabs.CallbackHandlerStub;
import tabs.ExtraCallbackHandler;
import tabs.IntIntBundleTask;
import tabs.NavigationTask;
import tabs.StringBundleTask;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that receives custom tab callbacks and posts them to the handler.
 */
public abstract class CustomTabsCallbackStub extends Binder implements CustomTabsCallback {
    @Override
    public final IBinder asBinder() {
        // The stub is itself the Binder object handed to the remote side.
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Only user-defined codes carry an interface token. System codes such as
        // INTERFACE_TRANSACTION arrive without one, so checking them would fail. enforceInterface
        // throws SecurityException when the token differs.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
        }
        switch (code) {
            case INTERFACE_TRANSACTION: {
                // Answers a descriptor query with the same interface name that enforceInterface
                // checks.
                reply.writeString("android.support.customtabs.ICustomTabsCallback");
                return true;
            }
            case 2: {
                int navigationEvent = data.readInt();
                Bundle extras = (Bundle) ViewBindings.readTypedObject(data, Bundle.CREATOR);
                CallbackHandlerStub stub = (CallbackHandlerStub) this;
                // When no callback is attached, the arguments are still read but the event is
                // dropped, and the call still reports it as handled.
                if (stub.callback != null) {
                    stub.handler.post(new IntBundleTask(stub, navigationEvent, extras, 1));
                }
                return true;
            }
            case 3: {
                String channelName = data.readString();
                Bundle args = (Bundle) ViewBindings.readTypedObject(data, Bundle.CREATOR);
                CallbackHandlerStub stub = (CallbackHandlerStub) this;
                if (stub.callback != null) {
                    // Codes 3 and 5 post the same StringBundleTask type and differ only in its
                    // final argument, 0 here and 1 for code 5.
                    stub.handler.post(new StringBundleTask(stub, channelName, args, 0));
                }
                return true;
            }
            case 4: {
                Bundle extras = (Bundle) ViewBindings.readTypedObject(data, Bundle.CREATOR);
                CallbackHandlerStub stub = (CallbackHandlerStub) this;
                if (stub.callback != null) {
                    stub.handler.post(new TaskRunnable(2, stub, extras));
                }
                // Codes 4, 5 and 7 write a no-exception marker to the reply, while codes 2, 3, 6
                // and 8 leave the reply empty.
                reply.writeNoException();
                return true;
            }
            case 5: {
                String channelName = data.readString();
                Bundle args = (Bundle) ViewBindings.readTypedObject(data, Bundle.CREATOR);
                CallbackHandlerStub stub = (CallbackHandlerStub) this;
                if (stub.callback != null) {
                    stub.handler.post(new StringBundleTask(stub, channelName, args, 1));
                }
                reply.writeNoException();
                return true;
            }
            case 6: {
                int state = data.readInt();
                Uri originUrl = (Uri) ViewBindings.readTypedObject(data, Uri.CREATOR);
                // The boolean travels as an int, and any nonzero value is read as true.
                boolean interactive = data.readInt() != 0;
                Bundle extras = (Bundle) ViewBindings.readTypedObject(data, Bundle.CREATOR);
                CallbackHandlerStub stub = (CallbackHandlerStub) this;
                if (stub.callback != null) {
                    stub.handler.post(new NavigationTask(stub, state, originUrl, interactive, extras));
                }
                return true;
            }
            case 7: {
                String channelName = data.readString();
                Bundle args = (Bundle) ViewBindings.readTypedObject(data, Bundle.CREATOR);
                ExtraCallbackHandler callback = ((CallbackHandlerStub) this).callback;
                Bundle result;
                if (callback == null) {
                    result = null;
                } else {
                    // The callback runs synchronously on the Binder thread here, because the
                    // caller waits for its Bundle result.
                    result = callback.extraCallbackWithResult(channelName, args);
                }
                reply.writeNoException();
                if (result != null) {
                    // The leading 1 or 0 tells the caller whether a Bundle follows, with 0
                    // standing for a null result. The flag 1 passed to writeToParcel is
                    // PARCELABLE_WRITE_RETURN_VALUE.
                    reply.writeInt(1);
                    result.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case 8: {
                // The two ints must be read in the sender's order, the minimized state first.
                int minimizedState = data.readInt();
                int state = data.readInt();
                Bundle extras = (Bundle) ViewBindings.readTypedObject(data, Bundle.CREATOR);
                CallbackHandlerStub stub = (CallbackHandlerStub) this;
                if (stub.callback != null) {
                    stub.handler.post(new IntIntBundleTask(stub, minimizedState, state, extras));
                }
                return true;
            }
            default:
                // Unknown codes go to Binder, which handles its own system transactions and
                // returns false for the rest.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
