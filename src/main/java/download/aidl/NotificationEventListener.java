/*
 * Binder interface with three calls. The first is a void event report carrying an int type, an
 * optional DownloadInfo and two strings. The second is a boolean switch, and the third is a string
 * tag query. The proxy marshals the arguments in a fixed order and blocks in transact, and the
 * stub unmarshals them in that same order before dispatching by transaction code and writing back
 * any result. asInterface returns the local object when the binder is in the same process and a
 * proxy otherwise.
 */
package download.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import yb.com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface NotificationEventListener extends IInterface {

    void onEvent(int type, DownloadInfo info, String clickAction, String extra) throws RemoteException;

    boolean onSwitch(boolean enable) throws RemoteException;

    String getEventTag() throws RemoteException;

    public static abstract class NotificationEventListenerStub extends Binder implements NotificationEventListener {

        /**
         * Token written by the proxy and checked by enforceInterface; both sides must use the
         * identical string.
         */
        private static final String DESCRIPTOR = "yb.com.ss.android.socialbase.downloader.depend.IDownloadNotificationEventAidlListener";

        /**
         * Codes 1 to 3 select onEvent, onSwitch and getEventTag, and must match in onTransact and
         * in the proxy.
         */
        static final int TRANSACTION_onEvent = 1;

        static final int TRANSACTION_onSwitch = 2;

        static final int TRANSACTION_getEventTag = 3;

        public NotificationEventListenerStub() {
            // Registration lets queryLocalInterface in asInterface find this object for callers in
            // the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static NotificationEventListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // Non-null only when the binder lives in this process; otherwise a proxy is
                // created for each asInterface call.
                if (iin != null && iin instanceof NotificationEventListener) {
                    return (NotificationEventListener) iin;
                } else {
                    return new NotificationEventListenerProxy(obj);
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
                case TRANSACTION_onEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read order is type, null flag with an optional DownloadInfo, clickAction,
                    // then extra, which is the order the proxy's onEvent writes.
                    int type = data.readInt();
                    DownloadInfo info;
                    // A zero flag means no DownloadInfo was written, so info is null and the next
                    // read is clickAction.
                    if (data.readInt() != 0) {
                        info = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        info = null;
                    }
                    // readString returns null when the proxy wrote a null string.
                    String clickAction = data.readString();
                    String extra = data.readString();
                    this.onEvent(type, info, clickAction, extra);
                    // onEvent has no result, so only the exception header is written.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSwitch: {
                    data.enforceInterface(DESCRIPTOR);
                    // Non-zero reads as true; the proxy sends 1 or 0.
                    boolean enable = 0 != data.readInt();
                    boolean _result = this.onSwitch(enable);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getEventTag: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getEventTag();
                    reply.writeNoException();
                    // The tag may be null; writeString and readString carry null through
                    // unchanged.
                    reply.writeString(_result);
                    return true;
                }
            }
            // Unrecognised codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class NotificationEventListenerProxy implements NotificationEventListener {

            public IBinder remote;

            public NotificationEventListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onEvent(int type, DownloadInfo info, String clickAction, String extra) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    // Writes 1 followed by the DownloadInfo, or just 0 for null, so the stub knows
                    // whether to call the CREATOR.
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(clickAction);
                    data.writeString(extra);
                    // Blocks until the remote onEvent returns, even though there is no result to
                    // read.
                    this.remote.transact(TRANSACTION_onEvent, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean onSwitch(boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The boolean is sent as 1 or 0.
                    data.writeInt(enable ? 1 : 0);
                    this.remote.transact(TRANSACTION_onSwitch, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public String getEventTag() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(TRANSACTION_getEventTag, data, reply, 0);
                    reply.readException();
                    // Returns whatever string the remote getEventTag gave, null included.
                    _result = reply.readString();
                } finally {
                    // Parcels return to the pool on every path, including when an exception is
                    // thrown.
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

        }

    }

}
