/*
 * Binder interface for a disk-space check that takes two longs and a DiskSpaceCallback binder and
 * returns a boolean. The proxy writes the token, both longs and the callback's binder, then blocks
 * in transact until it gets a reply. The stub reads these values back in the same order and wraps
 * the callback binder with DiskSpaceCallbackStub.asInterface. It then calls checkSpace and writes
 * the boolean result as an int. asInterface returns the local object when the binder is in the
 * same process and a proxy otherwise.
 */
package download.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DiskSpaceHandler extends IInterface {

    public abstract boolean checkSpace(long totalBytes, long gapBytes, DiskSpaceCallback callback) throws RemoteException;

    public static abstract class DiskSpaceHandlerStub extends Binder implements DiskSpaceHandler {

        /**
         * Must match on both sides; enforceInterface rejects a transaction whose token differs.
         */
        private static final String DESCRIPTOR = "yb.com.ss.android.socialbase.downloader.depend.IDownloadDiskSpaceAidlHandler";

        /**
         * Transaction code that onTransact and the proxy must agree on.
         */
        static final int TRANSACTION_checkSpace = 1;

        public DiskSpaceHandlerStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static DiskSpaceHandler asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // A binder from this process resolves to the stub itself, so no marshalling
                // happens.
                if (iin != null && iin instanceof DiskSpaceHandler) {
                    return (DiskSpaceHandler) iin;
                } else {
                    return new DiskSpaceHandlerProxy(obj);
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
                case TRANSACTION_checkSpace: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads must follow the proxy's write order: totalBytes, then gapBytes, then
                    // the callback binder.
                    long totalBytes = data.readLong();
                    long gapBytes = data.readLong();
                    // A null binder gives a null callback. A binder from another process becomes a
                    // DiskSpaceCallbackProxy, so onCheckDone on it issues a transaction back to
                    // the caller.
                    DiskSpaceCallback callback = DiskSpaceCallback.DiskSpaceCallbackStub.asInterface(data.readStrongBinder());
                    boolean _result = this.checkSpace(totalBytes, gapBytes, callback);
                    reply.writeNoException();
                    // Booleans travel as ints: 1 for true and 0 for false.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class DiskSpaceHandlerProxy implements DiskSpaceHandler {

            public IBinder remote;

            public DiskSpaceHandlerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean checkSpace(long totalBytes, long gapBytes, DiskSpaceCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(totalBytes);
                    data.writeLong(gapBytes);
                    // A null callback is sent as a null binder, which the stub turns back into
                    // null.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.remote.transact(TRANSACTION_checkSpace, data, reply, 0);
                    reply.readException();
                    // Any non-zero int reads as true; for example, 1 gives true and 0 gives false.
                    _result = 0 != reply.readInt();
                } finally {
                    // Parcels go back to the pool even when the transaction throws.
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

        }

    }

}
