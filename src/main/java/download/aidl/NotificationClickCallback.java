/*
 * Binder interface for three notification click calls, each sending one DownloadInfo and returning
 * a boolean. The proxy writes the token, then a presence flag, then the parcelled DownloadInfo
 * when it is non-null. It blocks in transact and reads the result as an int. The stub reads the
 * flag and rebuilds the DownloadInfo through its CREATOR. It then dispatches by code to
 * onContentClick, onButtonClick or onDismissClick and writes the boolean back as an int.
 * asInterface returns the local object in the same process and a proxy otherwise.
 */
package download.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import yb.com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface NotificationClickCallback extends IInterface {

    boolean onContentClick(DownloadInfo info) throws RemoteException;

    boolean onButtonClick(DownloadInfo info) throws RemoteException;

    boolean onDismissClick(DownloadInfo info) throws RemoteException;

    public static abstract class NotificationClickCallbackStub extends Binder implements NotificationClickCallback {

        /**
         * Interface token for these calls; a mismatch between the proxy and the stub makes
         * enforceInterface reject the call.
         */
        private static final String DESCRIPTOR = "yb.com.ss.android.socialbase.downloader.depend.INotificationClickAidlCallback";

        /**
         * Codes 1 to 3 identify the three click calls; onTransact and the proxy methods must use
         * the same values.
         */
        static final int TRANSACTION_onContentClick = 1;

        static final int TRANSACTION_onButtonClick = 2;

        static final int TRANSACTION_onDismissClick = 3;

        public NotificationClickCallbackStub() {
            // Registering under DESCRIPTOR lets asInterface return this object to callers in the
            // same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static NotificationClickCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // A binder from this process resolves to the stub itself, so calls skip
                // marshalling entirely.
                if (iin != null && iin instanceof NotificationClickCallback) {
                    return (NotificationClickCallback) iin;
                } else {
                    return new NotificationClickCallbackProxy(obj);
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
                case TRANSACTION_onContentClick: {
                    data.enforceInterface(DESCRIPTOR);
                    DownloadInfo info;
                    // The leading int is a null flag: 0 means no DownloadInfo follows and info
                    // stays null, while any other value means a parcelled DownloadInfo follows.
                    if (data.readInt() != 0) {
                        // Relies on DownloadInfo's CREATOR reading back the fields that its
                        // writeToParcel wrote, in the same order.
                        info = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        info = null;
                    }
                    boolean _result = this.onContentClick(info);
                    reply.writeNoException();
                    // The click result goes back as 1 for true or 0 for false.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_onButtonClick: {
                    data.enforceInterface(DESCRIPTOR);
                    DownloadInfo info;
                    // Same null-flag layout as the content-click case.
                    if (data.readInt() != 0) {
                        info = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        info = null;
                    }
                    boolean _result = this.onButtonClick(info);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_onDismissClick: {
                    data.enforceInterface(DESCRIPTOR);
                    DownloadInfo info;
                    // Same null-flag layout again; all three calls share one argument format and
                    // differ only in their code.
                    if (data.readInt() != 0) {
                        info = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        info = null;
                    }
                    boolean _result = this.onDismissClick(info);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
            }
            // Codes other than 1 to 3 and the descriptor query fall through to Binder's default
            // handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class NotificationClickCallbackProxy implements NotificationClickCallback {

            public IBinder remote;

            public NotificationClickCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean onContentClick(DownloadInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 followed by the DownloadInfo, or just 0 for null, matching the flag
                    // that the stub reads first.
                    if (info != null) {
                        data.writeInt(1);
                        // A flags value of 0 passes no special write options to writeToParcel.
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Blocks until the remote onContentClick returns its result.
                    this.remote.transact(TRANSACTION_onContentClick, data, reply, 0);
                    reply.readException();
                    // Any non-zero int reads as true.
                    _result = 0 != reply.readInt();
                } finally {
                    // Both pooled parcels are released even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public boolean onButtonClick(DownloadInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Null is encoded the same way as in onContentClick.
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.remote.transact(TRANSACTION_onButtonClick, data, reply, 0);
                    reply.readException();
                    // Non-zero means true.
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public boolean onDismissClick(DownloadInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Null is encoded the same way as in the other two click calls.
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.remote.transact(TRANSACTION_onDismissClick, data, reply, 0);
                    reply.readException();
                    // Non-zero means true.
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

        }

    }

}
