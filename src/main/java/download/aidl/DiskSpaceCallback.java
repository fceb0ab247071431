/*
 * Binder interface with a single call, onCheckDone, that takes no arguments and returns nothing.
 * The stub runs in the implementing process and turns an incoming transaction into a call to
 * onCheckDone. The proxy turns a local call into a blocking transaction on a remote binder.
 * asInterface chooses between the local object and a new proxy, so callers use the same type
 * whichever process holds the implementation.
 */
package download.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DiskSpaceCallback extends IInterface {

    public abstract void onCheckDone() throws RemoteException;

    public static abstract class DiskSpaceCallbackStub extends Binder implements DiskSpaceCallback {

        /**
         * Interface token that the proxy writes and enforceInterface checks; both sides must use
         * the identical string or the transaction is rejected.
         */
        private static final String DESCRIPTOR = "yb.com.ss.android.socialbase.downloader.depend.IDownloadDiskSpaceAidlCallback";

        /**
         * Transaction code shared by onTransact and the proxy; changing it on one side only breaks
         * the dispatch.
         */
        static final int TRANSACTION_onCheckDone = 1;

        public DiskSpaceCallbackStub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // returns it directly to callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static DiskSpaceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // Non-null only when the binder was created in this process; otherwise calls have
                // to go through a proxy.
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                if (iin != null && iin instanceof DiskSpaceCallback) {
                    return (DiskSpaceCallback) iin;
                } else {
                    return new DiskSpaceCallbackProxy(obj);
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
                // Answers the standard descriptor query, which carries no interface token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onCheckDone: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onCheckDone();
                    // Writes the empty exception header that the proxy's readException consumes.
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class DiskSpaceCallbackProxy implements DiskSpaceCallback {

            public IBinder remote;

            public DiskSpaceCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onCheckDone() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags of 0 make this a blocking call that waits until the other side has
                    // returned.
                    this.remote.transact(TRANSACTION_onCheckDone, data, reply, 0);
                    // Rethrows on this side any exception the remote side reported in its reply.
                    reply.readException();
                } finally {
                    // Both parcels come from a shared pool and are released in finally, even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }

            }

        }

    }

}
