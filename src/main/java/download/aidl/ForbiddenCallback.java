/*
 * Binder interface with two calls: one pushes a list of strings to the implementer, and the other
 * asks the implementer for a boolean. The stub in the implementing process decodes each
 * transaction code and dispatches to the matching method. The proxy serializes the arguments,
 * blocks on transact and decodes the reply. asInterface picks the local object when the binder is
 * in the same process and a proxy otherwise.
 */
package download.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface ForbiddenCallback extends IInterface {

    public abstract void onForbiddenListUpdate(List<String> forbiddenList) throws RemoteException;

    public abstract boolean isForbidden() throws RemoteException;

    public static abstract class ForbiddenCallbackStub extends Binder implements ForbiddenCallback {

        /**
         * Token checked by enforceInterface on each call; the proxy and the stub must use the same
         * string.
         */
        private static final String DESCRIPTOR = "yb.com.ss.android.socialbase.downloader.depend.IDownloadForbiddenAidlCallback";

        /**
         * Code 1 carries the list update; onTransact and the proxy must agree on it.
         */
        static final int TRANSACTION_onForbiddenListUpdate = 1;

        /**
         * Code 2 carries the boolean query and must likewise match on both sides.
         */
        static final int TRANSACTION_isForbidden = 2;

        public ForbiddenCallbackStub() {
            // Registration lets asInterface hand same-process callers this object instead of a
            // proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ForbiddenCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // Non-null only for a binder from this process; any other binder is wrapped in a
                // proxy.
                if (iin != null && iin instanceof ForbiddenCallback) {
                    return (ForbiddenCallback) iin;
                } else {
                    return new ForbiddenCallbackProxy(obj);
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onForbiddenListUpdate: {
                    data.enforceInterface(DESCRIPTOR);
                    // Rebuilds the list that the proxy wrote with writeStringList; a null list
                    // sent by the proxy arrives as null.
                    List<String> forbiddenList = data.createStringArrayList();
                    this.onForbiddenListUpdate(forbiddenList);
                    // onForbiddenListUpdate returns nothing, so the reply holds only the exception
                    // header.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isForbidden: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isForbidden();
                    reply.writeNoException();
                    // The boolean goes back as 1 or 0, which the proxy's isForbidden turns back
                    // into a boolean.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
            }

            // Any other code falls through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class ForbiddenCallbackProxy implements ForbiddenCallback {

            public IBinder remote;

            public ForbiddenCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onForbiddenListUpdate(List<String> forbiddenList) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the list in the form that createStringArrayList on the stub side
                    // reads back.
                    data.writeStringList(forbiddenList);
                    // Flags of 0 make the call block until the remote onForbiddenListUpdate
                    // returns.
                    this.remote.transact(TRANSACTION_onForbiddenListUpdate, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public boolean isForbidden() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(TRANSACTION_isForbidden, data, reply, 0);
                    reply.readException();
                    // Any non-zero reply int means true.
                    _result = 0 != reply.readInt();
                } finally {
                    // Releases both pooled parcels whether or not the call succeeded.
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

        }

    }

}
