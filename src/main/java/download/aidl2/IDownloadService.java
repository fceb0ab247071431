/*
 * Defines a Binder contract for a download service and both ends of it. The Stub runs on the
 * service side: it decodes each incoming transaction and mostly hands it to one of the abstract
 * methods. The Proxy runs on the client side: it turns each call into a Parcel and sends it
 * through a remote IBinder. Each interface method is tied to a fixed integer code. The Proxy must
 * write arguments in the same order, and with the same types, that the matching onTransact case
 * reads them. Nullable objects travel behind a 1 or 0 marker, booleans travel as ints, and
 * listeners travel as strong binders.
 */
package download.aidl2;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import download.aidl.DownloadListener;
import download.aidl.GlobalListener;
import download.aidl.NotificationEventListener;
import download.aidl.TaskMonitor;
import vendor.sdk.core.social.base.download.aidl.TaskObserver;

import vendor.sdk.core.social.base.download.callback.ServiceCallback;
import vendor.sdk.core.social.base.download.service.DownloadService;

import yb.com.ss.android.socialbase.downloader.g.b_2;
import yb.com.ss.android.socialbase.downloader.g.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method declares RemoteException because a call through the Proxy can fail in transit. A
 * service-side Stub subclass supplies the bodies directly, and a caller in the same process
 * reaches those bodies without any parcel.
 */
public interface IDownloadService extends IInterface {
    /**
     * Sent as code 12. The url goes by writeString, and the reply is a typed list rebuilt with the
     * c_2 CREATOR. A null list from the service arrives as null, and an empty list arrives as
     * empty.
     */
    List<c_2> getInfosByUrl(String url) throws RemoteException;

    /**
     * Code 7. Only the interface token is sent, and the reply holds nothing beyond the exception
     * header.
     */
    void resetAll() throws RemoteException;

    /**
     * Code 2. The payload is one int id, and no result comes back apart from any exception the
     * service reports.
     */
    void startTask(int id) throws RemoteException;

    /**
     * Code 49. taskId and then priority are written as two ints, and case 49 reads them back in
     * that order.
     */
    void setPriority(int taskId, int priority) throws RemoteException;

    /**
     * Code 43. All four values are ints. updateSegmentOffset puts a long in the fourth slot
     * instead, so the two layouts cannot be swapped without misreading the parcel.
     */
    void updateSegmentSize(int taskId, int segmentIndex, int currentOffset, int totalSize) throws RemoteException;

    /**
     * Code 42. Three ints are followed by a long. For example, (3, 0, 4096, 250L) is written as 3,
     * 0 and 4096, then 250 as an eight-byte value.
     */
    void updateSegmentOffset(int taskId, int segmentIndex, int currentOffset, long speed) throws RemoteException;

    /**
     * Code 41. Two ints are followed by a long speed, with no offset field between them.
     */
    void updateSegment(int taskId, int segmentIndex, long speed) throws RemoteException;

    /**
     * Code 25. The listener crosses as a strong binder placed between priority and retryCount, and
     * isSilent is encoded as 1 or 0.
     */
    void addListener(int id, int priority, DownloadListener listener, int retryCount, boolean isSilent) throws RemoteException;

    /**
     * Code 26. Same layout as addListener plus one trailing int for enableNotificationOnStart.
     * Case 26 reads that sixth value, so a writer that leaves it out would leave it unread or
     * mismatched.
     */
    void addListenerWithNotification(int id, int priority, DownloadListener listener, int retryCount, boolean isSilent, boolean enableNotificationOnStart) throws RemoteException;

    /**
     * Code 55. An int id is followed by a long value.
     */
    void setTaskValue(int id, long value) throws RemoteException;

    /**
     * Code 28, sent one-way. The caller returns without waiting, no reply parcel is used, and
     * nothing that happens inside the service can be reported back.
     */
    void showNotification(int id, Notification notification) throws RemoteException;

    /**
     * Code 52. The callback travels as a strong binder, or as a null binder when callback is null.
     */
    void setNotificationListener(int taskId, NotificationEventListener callback) throws RemoteException;

    /**
     * Code 47. Writes taskId, then the list with writeTypedList. The service side recreates the
     * list with the b_2 CREATOR, and setChunks under code 46 uses the same layout.
     */
    void addChunks(int taskId, List<b_2> chunk) throws RemoteException;

    /**
     * Code 3. The flag follows the id as 1 for true and 0 for false.
     */
    void cancelTask(int id, boolean flag) throws RemoteException;

    /**
     * Code 48. The listener's binder is the whole payload.
     */
    void setGlobalListener(GlobalListener listener) throws RemoteException;

    /**
     * Code 1. The callback's binder is the only argument.
     */
    void setServiceCallback(ServiceCallback serviceCallback) throws RemoteException;

    /**
     * Code 19. The list is written with writeStringList and rebuilt by case 19 with
     * createStringArrayList.
     */
    void addUrls(List<String> urls) throws RemoteException;

    /**
     * Code 37. A single b_2 is sent behind a 1/0 null marker, so null is accepted and reaches the
     * service as null.
     */
    void updateChunk(b_2 info) throws RemoteException;

    /**
     * Code 29, one-way like showNotification. The boolean, written as 1 or 0, is the only payload.
     */
    void setForeground(boolean isForeground) throws RemoteException;

    /**
     * Code 27. The c_2 goes behind a null marker, and the boolean result returns as an int where
     * any nonzero value reads as true.
     */
    boolean updateInfo(c_2 info) throws RemoteException;

    /**
     * Code 16. A string goes in, and a typed c_2 list comes out, encoded as for getInfosByUrl.
     */
    List<c_2> getInfosByTag(String tag) throws RemoteException;

    /**
     * Code 24. Uses exactly the addListener layout (id, priority, binder, retryCount, isSilent)
     * under a different code.
     */
    void removeListener(int id, int priority, DownloadListener listener, int retryCount, boolean isSilent) throws RemoteException;

    /**
     * Code 46. Writes taskId and then the b_2 list with writeTypedList.
     */
    void setChunks(int taskId, List<b_2> chunk) throws RemoteException;

    /**
     * Code 21. Writes the id and then the flag as 1 or 0.
     */
    void setTaskEnabled(int id, boolean enabled) throws RemoteException;

    /**
     * Code 20. Uses the same string-list encoding as addUrls.
     */
    void removeUrls(List<String> urls) throws RemoteException;

    /**
     * Code 4. The result returns as an int, and the Proxy treats any nonzero value as true.
     */
    boolean isTaskRunning(int id) throws RemoteException;

    /**
     * Code 38. Uses the same null-marked record and boolean reply as updateInfo.
     */
    boolean saveInfo(c_2 info) throws RemoteException;

    /**
     * Code 17. A string goes in, and a typed c_2 list comes out.
     */
    List<c_2> getInfosByName(String name) throws RemoteException;

    /**
     * Code 5. The payload is one int id.
     */
    void pauseTask(int id) throws RemoteException;

    /**
     * Code 35. Writes the id and then the hidden flag as 1 or 0.
     */
    void setTaskHidden(int id, boolean hidden) throws RemoteException;

    /**
     * Code 34. Takes no arguments, and the boolean result comes back as an int.
     */
    boolean isReady() throws RemoteException;

    /**
     * Code 18. A string goes in, and a typed c_2 list comes out.
     */
    List<c_2> getInfosByGroup(String group) throws RemoteException;

    /**
     * Code 45. Carries no arguments.
     */
    void refreshAll() throws RemoteException;

    /**
     * Code 6. Has the same one-int layout as startTask and pauseTask, so only the code tells them
     * apart.
     */
    void resumeTask(int id) throws RemoteException;

    /**
     * Code 8. The reply is a long, so byte counts above the int range, such as 5,000,000,000,
     * arrive intact.
     */
    long getTaskBytes(int id) throws RemoteException;

    /**
     * Code 31. The status is sent as a String, not an int.
     */
    List<c_2> getInfosByStatus(String status) throws RemoteException;

    /**
     * Code 54. Takes no arguments, and returns a boolean encoded as an int.
     */
    boolean isIdle() throws RemoteException;

    /**
     * Code 9. The int the service returns is passed back unchanged.
     */
    int getTaskStatus(int id) throws RemoteException;

    /**
     * Code 10. The boolean result travels as an int.
     */
    boolean isTaskPaused(int id) throws RemoteException;

    /**
     * Code 11. The reply holds a 1/0 marker and then the record when the marker is 1, so a missing
     * record surfaces as null.
     */
    c_2 getInfo(int id) throws RemoteException;

    /**
     * Code 13. The reply is a typed list rebuilt with the b_2 CREATOR.
     */
    List<b_2> getChunks(int id) throws RemoteException;

    /**
     * Code 23. The payload is one int id.
     */
    void restartTask(int id) throws RemoteException;

    /**
     * Code 33. The payload is one int id.
     */
    void removeTask(int id) throws RemoteException;

    /**
     * Code 36. The int result is returned as written.
     */
    int getTaskProgress(int id) throws RemoteException;

    /**
     * Code 39. The boolean result travels as an int.
     */
    boolean canResumeTask(int id) throws RemoteException;

    /**
     * Code 40. The payload is one int id.
     */
    void clearTask(int id) throws RemoteException;

    /**
     * Code 44. The boolean result travels as an int.
     */
    boolean isTaskValid(int id) throws RemoteException;

    /**
     * Code 50. The result crosses as a binder rather than a parcelled object, so the caller talks
     * to the service's own listener.
     */
    NotificationEventListener getNotificationListener(int taskId) throws RemoteException;

    /**
     * Code 51. The reply is a binder that the Proxy wraps with TaskMonitor.Stub.asInterface.
     */
    TaskMonitor getTaskMonitor(int taskId) throws RemoteException;

    /**
     * Code 53. The reply is a binder that the Proxy wraps with TaskObserver.Stub.asInterface.
     */
    TaskObserver getTaskObserver(int taskId) throws RemoteException;

    /**
     * Code 32. The boolean result travels as an int.
     */
    boolean isTaskDone(int id) throws RemoteException;

    /**
     * Receiving end: a service extends Stub and fills in the interface methods. The Binder runtime
     * then calls onTransact with each incoming code and parcel. onTransact decodes the arguments,
     * calls the method and encodes the result into reply.
     */
    public static abstract class Stub extends Binder implements IDownloadService {
        /**
         * Registering the descriptor with attachInterface lets queryLocalInterface in asInterface
         * find this object again when the caller is in the same process.
         */
        public Stub() {
            attachInterface(this, "yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
        }

        /**
         * A null binder gives null. If the binder is local and its registered interface is an
         * IDownloadService, that object is returned as is, so calls run directly with no
         * parceling. Any other binder is wrapped in a new Proxy that marshals each call.
         */
        public static IDownloadService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
            if (iin != null && (iin instanceof IDownloadService)) {
                return (IDownloadService) iin;
            }
            return new Proxy(obj);
        }

        /**
         * The Stub is itself the Binder, so it hands itself out, whereas a Proxy returns the
         * remote handle it wraps.
         */
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case except the descriptor query first calls enforceInterface, which throws if the
         * caller's token differs from the descriptor. It then reads the arguments in the order the
         * Proxy wrote them. Two-way cases call writeNoException before any result so the Proxy's
         * readException finds a clean header. Returning true tells Binder the code was handled.
         */
        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Boolean slots reused by the cases that decode a flag. onTransact handles one code
            // per call, so these start false each time and turn true only when the incoming int is
            // nonzero; 1, 2 and -1 all read as true.
            boolean _arg3 = false;
            boolean _arg4 = false;
            boolean _arg5 = false;
            switch (code) {
                case 1:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    // The raw binder is converted to a callback interface before
                    // setServiceCallback receives it.
                    ServiceCallback _arg06 = ServiceCallback.Proxy.asInterface(data.readStrongBinder());
                    setServiceCallback(_arg06);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg07 = data.readInt();
                    startTask(_arg07);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg08 = data.readInt();
                    // For cancelTask(5, true) the parcel holds 5 then 1, so _arg5 becomes true,
                    // while a 0 would leave it false.
                    if (data.readInt() != 0) {
                        _arg5 = true;
                    }
                    cancelTask(_arg08, _arg5);
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg09 = data.readInt();
                    boolean _result2 = isTaskRunning(_arg09);
                    reply.writeNoException();
                    // The boolean result goes back as 1 or 0 after the exception header, in the
                    // order the Proxy's readException and readInt expect.
                    reply.writeInt(_result2 ? 1 : 0);
                    return true;
                case 5:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg010 = data.readInt();
                    pauseTask(_arg010);
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg011 = data.readInt();
                    resumeTask(_arg011);
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    // No arguments follow the token, so nothing more is read before the call.
                    resetAll();
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg012 = data.readInt();
                    long _result3 = getTaskBytes(_arg012);
                    reply.writeNoException();
                    // Written with writeLong so the Proxy's readLong consumes exactly eight bytes.
                    reply.writeLong(_result3);
                    return true;
                case 9:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg013 = data.readInt();
                    int _result4 = getTaskStatus(_arg013);
                    reply.writeNoException();
                    // The status int is written back unchanged, with no mapping on either side.
                    reply.writeInt(_result4);
                    return true;
                case 10:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg014 = data.readInt();
                    boolean _result5 = isTaskPaused(_arg014);
                    reply.writeNoException();
                    reply.writeInt(_result5 ? 1 : 0);
                    return true;
                case 11:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg015 = data.readInt();
                    c_2 _result6 = getInfo(_arg015);
                    reply.writeNoException();
                    // A null record is sent as a single 0. Otherwise a 1 precedes the record.
                    if (_result6 != null) {
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the object
                        // as a return value, whereas the Proxy writes its arguments with flag 0.
                        _result6.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 12:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    String _arg016 = data.readString();
                    List<c_2> _result7 = getInfosByUrl(_arg016);
                    reply.writeNoException();
                    // writeTypedList writes a count and then each element. A null list is written
                    // as -1 and reaches the Proxy as null.
                    reply.writeTypedList(_result7);
                    return true;
                case 13:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg017 = data.readInt();
                    List<b_2> _result8 = getChunks(_arg017);
                    reply.writeNoException();
                    // Chunk lists use the same count-then-elements encoding, read back by the
                    // Proxy with the b_2 CREATOR.
                    reply.writeTypedList(_result8);
                    return true;
                case 14:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    String _arg018 = data.readString();
                    String _arg15 = data.readString();
                    // Codes 14, 15, 22 and 30 have no interface method; the service's task manager answers them
                    TaskManager taskManager = ((DownloadService) this).taskManager;
                    // Without a task manager the reply is 0, the same int a lookup that returns 0
                    // would give.
                    int _result9 = taskManager != null ? taskManager.findTaskId(_arg018, _arg15) : 0;
                    reply.writeNoException();
                    reply.writeInt(_result9);
                    return true;
                case 15:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    String _arg019 = data.readString();
                    String _arg16 = data.readString();
                    TaskManager taskManager2 = ((DownloadService) this).taskManager;
                    // Without a task manager the record is null, which goes out as the lone 0
                    // marker.
                    c_2 _result10 = taskManager2 != null ? taskManager2.findInfo(_arg019, _arg16) : null;
                    reply.writeNoException();
                    if (_result10 != null) {
                        reply.writeInt(1);
                        _result10.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 16:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    String _arg020 = data.readString();
                    List<c_2> _result11 = getInfosByTag(_arg020);
                    reply.writeNoException();
                    reply.writeTypedList(_result11);
                    return true;
                case 17:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    String _arg021 = data.readString();
                    List<c_2> _result12 = getInfosByName(_arg021);
                    reply.writeNoException();
                    reply.writeTypedList(_result12);
                    return true;
                case 18:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    String _arg022 = data.readString();
                    List<c_2> _result13 = getInfosByGroup(_arg022);
                    reply.writeNoException();
                    reply.writeTypedList(_result13);
                    return true;
                case 19:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    // createStringArrayList rebuilds what writeStringList produced. A list that
                    // was written as null comes back as null.
                    ArrayList<String> _arg023 = data.createStringArrayList();
                    addUrls(_arg023);
                    reply.writeNoException();
                    return true;
                case 20:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    ArrayList<String> _arg024 = data.createStringArrayList();
                    removeUrls(_arg024);
                    reply.writeNoException();
                    return true;
                case 21:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg025 = data.readInt();
                    // The enabled flag follows the id, and any nonzero int turns it on.
                    if (data.readInt() != 0) {
                        _arg4 = true;
                    }
                    setTaskEnabled(_arg025, _arg4);
                    reply.writeNoException();
                    return true;
                case 22:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg026 = data.readInt();
                    if (data.readInt() != 0) {
                        _arg3 = true;
                    }
                    // When no task manager is attached, the flag is read but not applied, and the
                    // caller still gets a normal no-exception reply.
                    TaskManager taskManager3 = ((DownloadService) this).taskManager;
                    if (taskManager3 != null) {
                        taskManager3.setTaskFlag(_arg026, _arg3);
                    }
                    reply.writeNoException();
                    return true;
                case 23:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg027 = data.readInt();
                    restartTask(_arg027);
                    reply.writeNoException();
                    return true;
                case 24:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg028 = data.readInt();
                    int _arg17 = data.readInt();
                    IBinder _arg2 = data.readStrongBinder();
                    // The listener binder is converted before the trailing ints are read, matching
                    // the Proxy's write order: id, priority, binder, retryCount, isSilent.
                    DownloadListener _arg3_ala = DownloadListener.ListenerStub.asInterface(_arg2);
                    int _arg42 = data.readInt();
                    boolean _arg52 = data.readInt() != 0;
                    removeListener(_arg028, _arg17, _arg3_ala, _arg42, _arg52);
                    reply.writeNoException();
                    return true;
                case 25:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg029 = data.readInt();
                    int _arg18 = data.readInt();
                    IBinder _arg22 = data.readStrongBinder();
                    // Same read order as code 24, so the two codes differ only in which method
                    // receives the values.
                    DownloadListener _arg3_ala2 = DownloadListener.ListenerStub.asInterface(_arg22);
                    int _arg43 = data.readInt();
                    boolean _arg53 = data.readInt() != 0;
                    addListener(_arg029, _arg18, _arg3_ala2, _arg43, _arg53);
                    reply.writeNoException();
                    return true;
                case 26:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg030 = data.readInt();
                    int _arg19 = data.readInt();
                    IBinder _arg23 = data.readStrongBinder();
                    DownloadListener _arg3_ala3 = DownloadListener.ListenerStub.asInterface(_arg23);
                    int _arg44 = data.readInt();
                    boolean _arg54 = data.readInt() != 0;
                    // This sixth value is what sets the layout apart from code 25; a caller that
                    // omits it would leave this read with nothing behind it.
                    boolean _arg6 = data.readInt() != 0;
                    addListenerWithNotification(_arg030, _arg19, _arg3_ala3, _arg44, _arg54, _arg6);
                    reply.writeNoException();
                    return true;
                case 27:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    // The 1/0 marker decides whether a c_2 is parsed at all. With 0 the method
                    // gets null and nothing further is read for it.
                    c_2 _arg031 = data.readInt() != 0 ? c_2.CREATOR.createFromParcel(data) : null;
                    boolean _result14 = updateInfo(_arg031);
                    reply.writeNoException();
                    reply.writeInt(_result14 ? 1 : 0);
                    return true;
                case 28:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg032 = data.readInt();
                    Notification _arg12 = data.readInt() != 0 ? Notification.CREATOR.createFromParcel(data) : null;
                    // The Proxy sends code 28 one-way with no reply parcel, so after the call this
                    // case writes nothing to reply and returns.
                    showNotification(_arg032, _arg12);
                    return true;
                case 29:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    if (data.readInt() != 0) {
                        _arg3 = true;
                    }
                    // Also one-way: the flag is the only value read, and no exception header is
                    // written afterwards.
                    setForeground(_arg3);
                    return true;
                case 30:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    TaskManager taskManager4 = ((DownloadService) this).taskManager;
                    // Reports false when no task manager is attached.
                    boolean _result15 = taskManager4 != null ? taskManager4.isActive() : false;
                    reply.writeNoException();
                    reply.writeInt(_result15 ? 1 : 0);
                    return true;
                case 31:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    String _arg033 = data.readString();
                    List<c_2> _result16 = getInfosByStatus(_arg033);
                    reply.writeNoException();
                    // The status string may be null, since readString returns whatever writeString
                    // was given.
                    reply.writeTypedList(_result16);
                    return true;
                case 32:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg034 = data.readInt();
                    // The boolean result travels back as 1 or 0.
                    boolean _result17 = isTaskDone(_arg034);
                    reply.writeNoException();
                    reply.writeInt(_result17 ? 1 : 0);
                    return true;
                case 33:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg035 = data.readInt();
                    // The payload is one int id, and the reply carries only the exception header.
                    removeTask(_arg035);
                    reply.writeNoException();
                    return true;
                case 34:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    // No arguments are read, and the boolean reply travels as an int.
                    boolean _result18 = isReady();
                    reply.writeNoException();
                    reply.writeInt(_result18 ? 1 : 0);
                    return true;
                case 35:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg036 = data.readInt();
                    if (data.readInt() != 0) {
                        _arg5 = true;
                    }
                    // The hidden flag follows the id and is set true by any nonzero int.
                    setTaskHidden(_arg036, _arg5);
                    reply.writeNoException();
                    return true;
                case 36:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg037 = data.readInt();
                    int _result19 = getTaskProgress(_arg037);
                    reply.writeNoException();
                    // The progress int is returned unchanged.
                    reply.writeInt(_result19);
                    return true;
                case 37:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    // With a 0 marker, updateChunk receives null and no b_2 bytes are read.
                    b_2 _arg038 = data.readInt() != 0 ? b_2.CREATOR.createFromParcel(data) : null;
                    updateChunk(_arg038);
                    reply.writeNoException();
                    return true;
                case 38:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    c_2 _arg039 = data.readInt() != 0 ? c_2.CREATOR.createFromParcel(data) : null;
                    // Same null-marker decoding as code 27, and its boolean result travels as an
                    // int.
                    boolean _result20 = saveInfo(_arg039);
                    reply.writeNoException();
                    reply.writeInt(_result20 ? 1 : 0);
                    return true;
                case 39:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg040 = data.readInt();
                    // The boolean result travels as 1 or 0.
                    boolean _result21 = canResumeTask(_arg040);
                    reply.writeNoException();
                    reply.writeInt(_result21 ? 1 : 0);
                    return true;
                case 40:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg041 = data.readInt();
                    // The payload is one int id.
                    clearTask(_arg041);
                    reply.writeNoException();
                    return true;
                case 41:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg042 = data.readInt();
                    int _arg110 = data.readInt();
                    // The order is int, int, long. A writer that sent the third value as an int
                    // would shift every later read in this parcel.
                    long _arg2_ial = data.readLong();
                    updateSegment(_arg042, _arg110, _arg2_ial);
                    reply.writeNoException();
                    return true;
                case 42:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg043 = data.readInt();
                    int _arg111 = data.readInt();
                    int _arg24 = data.readInt();
                    // The order is int, int, int, long. Only the last value is a long.
                    long _arg32 = data.readLong();
                    updateSegmentOffset(_arg043, _arg111, _arg24, _arg32);
                    reply.writeNoException();
                    return true;
                case 43:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg044 = data.readInt();
                    int _arg112 = data.readInt();
                    int _arg25 = data.readInt();
                    // All four values are ints here, unlike code 42.
                    int _arg33 = data.readInt();
                    updateSegmentSize(_arg044, _arg112, _arg25, _arg33);
                    reply.writeNoException();
                    return true;
                case 44:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg045 = data.readInt();
                    // The boolean result travels as 1 or 0.
                    boolean _result22 = isTaskValid(_arg045);
                    reply.writeNoException();
                    reply.writeInt(_result22 ? 1 : 0);
                    return true;
                case 45:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    // No arguments follow the token.
                    refreshAll();
                    reply.writeNoException();
                    return true;
                case 46:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg046 = data.readInt();
                    // The list is rebuilt with the b_2 CREATOR from the count-then-elements data
                    // written by writeTypedList.
                    ArrayList<b_2> _arg113 = data.createTypedArrayList(b_2.CREATOR);
                    setChunks(_arg046, _arg113);
                    reply.writeNoException();
                    return true;
                case 47:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg047 = data.readInt();
                    // Same decoding as code 46; the two codes differ only in the method called.
                    ArrayList<b_2> _arg114 = data.createTypedArrayList(b_2.CREATOR);
                    addChunks(_arg047, _arg114);
                    reply.writeNoException();
                    return true;
                case 48:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    IBinder _arg048 = data.readStrongBinder();
                    // Only a binder is read, and it is turned into a listener interface before the
                    // setter runs.
                    GlobalListener _arg0_ala = GlobalListener.Stub.asInterface(_arg048);
                    setGlobalListener(_arg0_ala);
                    reply.writeNoException();
                    return true;
                case 49:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg049 = data.readInt();
                    int _arg115 = data.readInt();
                    // taskId is read first and priority second, matching the Proxy.
                    setPriority(_arg049, _arg115);
                    reply.writeNoException();
                    return true;
                case 50:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg050 = data.readInt();
                    IInterface _result23 = getNotificationListener(_arg050);
                    reply.writeNoException();
                    // A null result goes out as a null binder. Otherwise the listener's own binder
                    // is sent, so the client calls it directly.
                    reply.writeStrongBinder(_result23 != null ? _result23.asBinder() : null);
                    return true;
                case 51:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg051 = data.readInt();
                    IInterface _result24 = getTaskMonitor(_arg051);
                    reply.writeNoException();
                    // Same binder-or-null encoding as code 50.
                    reply.writeStrongBinder(_result24 != null ? _result24.asBinder() : null);
                    return true;
                case 52:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int notificationListener_arg0 = data.readInt();
                    // The task id is read before the binder, the same order the Proxy writes them.
                    NotificationEventListener notificationListener_arg1 = NotificationEventListener.Stub.asInterface(data.readStrongBinder());
                    setNotificationListener(notificationListener_arg0, notificationListener_arg1);
                    reply.writeNoException();
                    return true;
                case 53:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg052 = data.readInt();
                    IInterface _result25 = getTaskObserver(_arg052);
                    reply.writeNoException();
                    // Same binder-or-null encoding as code 50.
                    reply.writeStrongBinder(_result25 != null ? _result25.asBinder() : null);
                    return true;
                case 54:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    boolean _result26 = isIdle();
                    reply.writeNoException();
                    // The boolean result travels as 1 or 0.
                    reply.writeInt(_result26 ? 1 : 0);
                    return true;
                case 55:
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    int _arg053 = data.readInt();
                    long _arg117 = data.readLong();
                    // An int and then a long, matching the Proxy's writeInt and writeLong.
                    setTaskValue(_arg053, _arg117);
                    reply.writeNoException();
                    return true;
                // This is IBinder.INTERFACE_TRANSACTION, which Binder uses to ask which descriptor
                // a binder serves. It is answered with the descriptor alone and no
                // enforceInterface, since the asker sends no token.
                case 1598968902:
                    reply.writeString("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    return true;
                default:
                    // Any other code goes to Binder's own handling, which returns false for codes
                    // it does not recognise.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client end for a service reached through a remote IBinder. Two-way methods obtain two
         * pooled parcels, write the token and arguments, transact with the method's code, then
         * read the exception header and result. Both parcels are recycled in finally, so they
         * return to the pool even if transact throws.
         */
        public static class Proxy implements IDownloadService {
            /**
             * The service-side binder through which every call is routed. asBinder hands it back
             * so this proxy can itself be written into another parcel.
             */
            public IBinder remote;

            /**
             * Stores the binder as given; asInterface builds a Proxy only after ruling out null.
             */
            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Flag 0 makes this a blocking call, so it returns only after case 45 has run and
             * replied.
             */
            @Override // download.aidl2.IDownloadService
            public void refreshAll() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    this.remote.transact(45, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Writes an int and then a long, matching case 55's readInt and readLong.
             */
            @Override // download.aidl2.IDownloadService
            public void setTaskValue(int id, long value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    _data.writeLong(value);
                    this.remote.transact(55, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * z starts true and flips to false only on a 0 reply, so any nonzero int counts as
             * true, the same rule the Stub applies to incoming flags.
             */
            @Override // download.aidl2.IDownloadService
            public boolean isTaskRunning(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    boolean z = true;
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    this.remote.transact(4, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        z = false;
                    }
                    return z;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Blocks until the service replies. An exception the service side wrote into the reply
             * is rethrown here by readException.
             */
            @Override // download.aidl2.IDownloadService
            public void pauseTask(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    this.remote.transact(5, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same one-int layout as pauseTask and startTask; only code 6 tells the Stub which
             * method to call.
             */
            @Override // download.aidl2.IDownloadService
            public void resumeTask(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    this.remote.transact(6, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the token alone, and the reply holds nothing after the exception header.
             */
            @Override // download.aidl2.IDownloadService
            public void resetAll() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    this.remote.transact(7, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Reads a long, so a count such as 5,000,000,000 bytes, which is beyond int range,
             * returns intact.
             */
            @Override // download.aidl2.IDownloadService
            public long getTaskBytes(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    this.remote.transact(8, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The int the service wrote is returned unchanged.
             */
            @Override // download.aidl2.IDownloadService
            public int getTaskStatus(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    this.remote.transact(9, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Here z starts false and becomes true on any nonzero reply. This gives the same
             * result as the pattern in isTaskRunning.
             */
            @Override // download.aidl2.IDownloadService
            public boolean isTaskPaused(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    boolean z = false;
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    this.remote.transact(10, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A 0 marker yields null. Otherwise the c_2 CREATOR reads the record that follows.
             */
            @Override // download.aidl2.IDownloadService
            public c_2 getInfo(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    this.remote.transact(11, _data, _reply, 0);
                    _reply.readException();
                    c_2 _result = _reply.readInt() != 0 ? c_2.CREATOR.createFromParcel(_reply) : null;
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The reply list is rebuilt element by element with the c_2 CREATOR. A -1 count,
             * written for a null list, gives null here.
             */
            @Override // download.aidl2.IDownloadService
            public List<c_2> getInfosByUrl(String url) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeString(url);
                    this.remote.transact(12, _data, _reply, 0);
                    _reply.readException();
                    List<c_2> _result = _reply.createTypedArrayList(c_2.CREATOR);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same list decoding as getInfosByUrl, but using the b_2 CREATOR.
             */
            @Override // download.aidl2.IDownloadService
            public List<b_2> getChunks(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    this.remote.transact(13, _data, _reply, 0);
                    _reply.readException();
                    List<b_2> _result = _reply.createTypedArrayList(b_2.CREATOR);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same encoding as getInfosByUrl, sent under code 16.
             */
            @Override // download.aidl2.IDownloadService
            public List<c_2> getInfosByTag(String tag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeString(tag);
                    this.remote.transact(16, _data, _reply, 0);
                    _reply.readException();
                    List<c_2> _result = _reply.createTypedArrayList(c_2.CREATOR);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same encoding as getInfosByUrl, sent under code 17.
             */
            @Override // download.aidl2.IDownloadService
            public List<c_2> getInfosByName(String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeString(name);
                    this.remote.transact(17, _data, _reply, 0);
                    _reply.readException();
                    List<c_2> _result = _reply.createTypedArrayList(c_2.CREATOR);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same encoding as getInfosByUrl, sent under code 18.
             */
            @Override // download.aidl2.IDownloadService
            public List<c_2> getInfosByGroup(String group) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeString(group);
                    this.remote.transact(18, _data, _reply, 0);
                    _reply.readException();
                    List<c_2> _result = _reply.createTypedArrayList(c_2.CREATOR);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * writeStringList sends the count and then each string, and a null list is written as
             * -1.
             */
            @Override // download.aidl2.IDownloadService
            public void addUrls(List<String> urls) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeStringList(urls);
                    this.remote.transact(19, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same list encoding as addUrls, sent under code 20.
             */
            @Override // download.aidl2.IDownloadService
            public void removeUrls(List<String> urls) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeStringList(urls);
                    this.remote.transact(20, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The boolean is written as 1 or 0 after the id.
             */
            @Override // download.aidl2.IDownloadService
            public void setTaskEnabled(int id, boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    _data.writeInt(enabled ? 1 : 0);
                    this.remote.transact(21, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The payload is one int id, sent under code 23.
             */
            @Override // download.aidl2.IDownloadService
            public void restartTask(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    this.remote.transact(23, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A null listener is sent as a null binder, which avoids calling asBinder on null.
             */
            @Override // download.aidl2.IDownloadService
            public void removeListener(int id, int priority, DownloadListener listener, int retryCount, boolean isSilent) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    _data.writeInt(priority);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    _data.writeInt(retryCount);
                    _data.writeInt(isSilent ? 1 : 0);
                    this.remote.transact(24, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Passing listener.asBinder() lets the service call back into this process. The write
             * order must stay id, priority, binder, retryCount, isSilent to match case 25.
             */
            @Override // download.aidl2.IDownloadService
            public void addListener(int id, int priority, DownloadListener listener, int retryCount, boolean isSilent) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    _data.writeInt(priority);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    _data.writeInt(retryCount);
                    _data.writeInt(isSilent ? 1 : 0);
                    this.remote.transact(25, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same as addListener with one more int at the end. That trailing value is what case
             * 26 reads sixth.
             */
            @Override // download.aidl2.IDownloadService
            public void addListenerWithNotification(int id, int priority, DownloadListener listener, int retryCount, boolean isSilent, boolean enableNotificationOnStart) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    _data.writeInt(priority);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    _data.writeInt(retryCount);
                    _data.writeInt(isSilent ? 1 : 0);
                    _data.writeInt(enableNotificationOnStart ? 1 : 0);
                    this.remote.transact(26, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The record is written with flag 0 because it is an argument, not a return value. A
             * null info sends only the 0 marker.
             */
            @Override // download.aidl2.IDownloadService
            public boolean updateInfo(c_2 info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    boolean z = true;
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    if (info != null) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.remote.transact(27, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        z = false;
                    }
                    return z;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Flag 1 is FLAG_ONEWAY and no reply parcel is used. transact returns without waiting,
             * there is no readException, and only _data needs recycling.
             */
            @Override // download.aidl2.IDownloadService
            public void showNotification(int id, Notification notification) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    if (notification != null) {
                        _data.writeInt(1);
                        notification.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.remote.transact(28, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * One-way like showNotification: a single int flag, no reply, and no exception from
             * the service reaches the caller.
             */
            @Override // download.aidl2.IDownloadService
            public void setForeground(boolean isForeground) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(isForeground ? 1 : 0);
                    this.remote.transact(29, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Sends the token only, and any nonzero reply int reads as true.
             */
            @Override // download.aidl2.IDownloadService
            public boolean isReady() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    boolean z = true;
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    this.remote.transact(34, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        z = false;
                    }
                    return z;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same list decoding as getInfosByUrl, sent under code 31.
             */
            @Override // download.aidl2.IDownloadService
            public List<c_2> getInfosByStatus(String status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeString(status);
                    this.remote.transact(31, _data, _reply, 0);
                    _reply.readException();
                    List<c_2> _result = _reply.createTypedArrayList(c_2.CREATOR);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The boolean is decoded from the reply int, where nonzero means true.
             */
            @Override // download.aidl2.IDownloadService
            public boolean isTaskDone(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    boolean z = false;
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    this.remote.transact(32, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The payload is one int id, sent under code 33.
             */
            @Override // download.aidl2.IDownloadService
            public void removeTask(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    this.remote.transact(33, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * No arguments are sent, and the reply int is decoded as in isReady.
             */
            @Override // download.aidl2.IDownloadService
            public boolean isIdle() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    boolean z = true;
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    this.remote.transact(54, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        z = false;
                    }
                    return z;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The hidden flag is written as 1 or 0 after the id.
             */
            @Override // download.aidl2.IDownloadService
            public void setTaskHidden(int id, boolean hidden) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    _data.writeInt(hidden ? 1 : 0);
                    this.remote.transact(35, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The int progress is returned exactly as the service wrote it.
             */
            @Override // download.aidl2.IDownloadService
            public int getTaskProgress(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    this.remote.transact(36, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A null chunk sends only the 0 marker. Otherwise 1 is followed by the chunk written
             * with flag 0.
             */
            @Override // download.aidl2.IDownloadService
            public void updateChunk(b_2 info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    if (info != null) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.remote.transact(37, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same encoding as updateInfo, sent under code 38.
             */
            @Override // download.aidl2.IDownloadService
            public boolean saveInfo(c_2 info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    boolean z = true;
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    if (info != null) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.remote.transact(38, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        z = false;
                    }
                    return z;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Nonzero reply means true.
             */
            @Override // download.aidl2.IDownloadService
            public boolean canResumeTask(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    boolean z = false;
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    this.remote.transact(39, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The payload is one int id, sent under code 40.
             */
            @Override // download.aidl2.IDownloadService
            public void clearTask(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    this.remote.transact(40, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * For updateSegment(7, 2, 1024L) the parcel carries the token, then 7 and 2 as ints,
             * then 1024 as a long. Case 41 reads them with readInt, readInt and readLong.
             */
            @Override // download.aidl2.IDownloadService
            public void updateSegment(int taskId, int segmentIndex, long speed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(taskId);
                    _data.writeInt(segmentIndex);
                    _data.writeLong(speed);
                    this.remote.transact(41, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Three ints followed by a long, matching case 42.
             */
            @Override // download.aidl2.IDownloadService
            public void updateSegmentOffset(int taskId, int segmentIndex, int currentOffset, long speed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(taskId);
                    _data.writeInt(segmentIndex);
                    _data.writeInt(currentOffset);
                    _data.writeLong(speed);
                    this.remote.transact(42, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Four ints, matching case 43. The fourth is an int here, not a long.
             */
            @Override // download.aidl2.IDownloadService
            public void updateSegmentSize(int taskId, int segmentIndex, int currentOffset, int totalSize) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(taskId);
                    _data.writeInt(segmentIndex);
                    _data.writeInt(currentOffset);
                    _data.writeInt(totalSize);
                    this.remote.transact(43, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Nonzero reply means true.
             */
            @Override // download.aidl2.IDownloadService
            public boolean isTaskValid(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    boolean z = false;
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    this.remote.transact(44, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * writeTypedList writes the count and then each chunk. A null list is written as -1,
             * which createTypedArrayList on the service side turns back into null.
             */
            @Override // download.aidl2.IDownloadService
            public void setChunks(int taskId, List<b_2> chunk) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(taskId);
                    _data.writeTypedList(chunk);
                    this.remote.transact(46, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same encoding as setChunks, sent under code 47.
             */
            @Override // download.aidl2.IDownloadService
            public void addChunks(int taskId, List<b_2> chunk) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(taskId);
                    _data.writeTypedList(chunk);
                    this.remote.transact(47, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A null listener is sent as a null binder.
             */
            @Override // download.aidl2.IDownloadService
            public void setGlobalListener(GlobalListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.remote.transact(48, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * taskId is written before priority, matching case 49's reads.
             */
            @Override // download.aidl2.IDownloadService
            public void setPriority(int taskId, int priority) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(taskId);
                    _data.writeInt(priority);
                    this.remote.transact(49, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The reply carries a binder, which is wrapped so calls on the result go straight to
             * the service's listener.
             */
            @Override // download.aidl2.IDownloadService
            public NotificationEventListener getNotificationListener(int taskId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(taskId);
                    this.remote.transact(50, _data, _reply, 0);
                    _reply.readException();
                    return NotificationEventListener.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same binder reply handling as getNotificationListener, sent under code 51.
             */
            @Override // download.aidl2.IDownloadService
            public TaskMonitor getTaskMonitor(int taskId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(taskId);
                    this.remote.transact(51, _data, _reply, 0);
                    _reply.readException();
                    return TaskMonitor.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The task id is written before the binder, and a null callback becomes a null binder.
             */
            @Override // download.aidl2.IDownloadService
            public void setNotificationListener(int taskId, NotificationEventListener callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(taskId);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.remote.transact(52, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same binder reply handling as getNotificationListener, sent under code 53.
             */
            @Override // download.aidl2.IDownloadService
            public TaskObserver getTaskObserver(int taskId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(taskId);
                    this.remote.transact(53, _data, _reply, 0);
                    _reply.readException();
                    return TaskObserver.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 1. The callback's binder, or null, is the only payload.
             */
            @Override // download.aidl2.IDownloadService
            public void setServiceCallback(ServiceCallback serviceCallback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeStrongBinder(serviceCallback != null ? serviceCallback.asBinder() : null);
                    this.remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 2. The payload is one int id.
             */
            @Override // download.aidl2.IDownloadService
            public void startTask(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    this.remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The flag follows the id as 1 or 0. For example, cancelTask(5, true) sends 5 and then
             * 1.
             */
            @Override // download.aidl2.IDownloadService
            public void cancelTask(int id, boolean flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.downloader.IDownloadAidlService");
                    _data.writeInt(id);
                    _data.writeInt(flag ? 1 : 0);
                    this.remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
