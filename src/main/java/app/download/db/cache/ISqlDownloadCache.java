/*
 * Defines a Binder interface for a download cache that holds c_2 entries and b_2 chunks, with a
 * stub that receives calls and a proxy that sends them. A client gets an ISqlDownloadCache from
 * asInterface. In the same process that is the stub object itself; otherwise it is a
 * SqlDownloadCacheProxy that writes the interface token and arguments into a Parcel, sends a
 * numbered transaction and reads the reply. The stub's onTransact checks the token, reads the
 * arguments in the order the proxy wrote them, and calls either an interface method or a member of
 * SqlDownloadCacheImpl. It writes a no-exception header before any result. The two sides share
 * only the transaction numbers and the argument layouts, so a change to one side must be matched
 * on the other.
 */
package app.download.db.cache;

import android.content.ContentValues;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import yb.com.ss.android.socialbase.downloader.g.b_2;
import yb.com.ss.android.socialbase.downloader.g.c_2;

/**
 * Every method declares RemoteException because a caller may hold the proxy, whose transact fails
 * if the remote process is gone. Each method maps to one fixed transaction code in the stub and
 * the proxy below.
 */
public interface ISqlDownloadCache extends IInterface {
    /**
     * Sent as transaction 4 with the key as a string. The stub calls this same method on itself
     * and writes the list back as a typed list.
     */
    List<c_2> queryInfosByKey(String key) throws RemoteException;

    /**
     * Transaction 15. The id and the value travel as two ints, in that order.
     */
    c_2 findInfoByPair(int id, int value) throws RemoteException;

    /**
     * Transaction 22: an int id followed by a long time.
     */
    c_2 findInfoByIdTime(int id, long time) throws RemoteException;

    /**
     * Transaction 21. The argument order int, long, string, string is the order case 21 reads them
     * back.
     */
    c_2 findInfoByFields(int id, long value, String firstText, String secondText) throws RemoteException;

    /**
     * Transaction 1, with no arguments. On the stub side it is answered by clearCache on
     * SqlDownloadCacheImpl, not by this method.
     */
    void clearAll() throws RemoteException;

    /**
     * Transaction 14, carried as four ints.
     */
    void updateSegment(int id, int first, int second, int third) throws RemoteException;

    /**
     * Transaction 13: three ints followed by a long.
     */
    void updateSegmentTime(int id, int first, int second, long value) throws RemoteException;

    /**
     * Transaction 12: int id, int index, then the long value.
     */
    void updateProgress(int id, int index, long value) throws RemoteException;

    /**
     * Transaction 34. The chunks go as a typed list and are rebuilt with b_2.CREATOR.
     */
    void saveChunks(int id, List<b_2> chunks) throws RemoteException;

    /**
     * Transaction 35. The argument is a listener, not a chunk, and it travels as a strong binder.
     */
    void insertChunk(SqlDownloadCacheListener listener) throws RemoteException;

    /**
     * Transaction 10. A null chunk is carried as a lone 0 marker.
     */
    void addChunk(b_2 chunk) throws RemoteException;

    /**
     * Transaction 16. The boolean comes back as an int, 1 or 0.
     */
    boolean insertInfo(c_2 info) throws RemoteException;

    /**
     * Transaction 5, carrying one string argument.
     */
    List<c_2> queryInfosByTag(String tag) throws RemoteException;

    /**
     * Transaction 3. The reply is null when its presence marker is 0.
     */
    c_2 findInfoById(int id) throws RemoteException;

    /**
     * Transaction 23: an int id then a long size.
     */
    c_2 findInfoByIdAndSize(int id, long size) throws RemoteException;

    /**
     * Transaction 19, with no arguments.
     */
    void flush() throws RemoteException;

    /**
     * Transaction 33: an int id then a typed list of chunks.
     */
    void replaceChunks(int id, List<b_2> chunks) throws RemoteException;

    /**
     * Transaction 11. It shares the stub branch and the parcel layout with addChunk.
     */
    void updateChunk(b_2 chunk) throws RemoteException;

    /**
     * Transaction 32: a presence marker, then the entry when the marker is non-zero.
     */
    void updateInfo(c_2 info) throws RemoteException;

    /**
     * Transaction 8. The chunk list is rebuilt with b_2.CREATOR.
     */
    List<b_2> queryChunksById(int id) throws RemoteException;

    /**
     * Transaction 6, carrying one string argument.
     */
    List<c_2> queryInfosByUrl(String url) throws RemoteException;

    /**
     * Transaction 25: an int id then a long.
     */
    c_2 findInfoByIdLength(int id, long length) throws RemoteException;

    /**
     * Transaction 30. The stub answers from the pending field of SqlDownloadCacheImpl.
     */
    boolean hasPending() throws RemoteException;

    /**
     * Transaction 7, carrying one string argument.
     */
    List<c_2> queryInfosByDir(String dir) throws RemoteException;

    /**
     * Transaction 26: an int id then a long.
     */
    c_2 findInfoByIdHash(int id, long hash) throws RemoteException;

    /**
     * Transaction 9, carrying the id as an int.
     */
    void removeInfo(int id) throws RemoteException;

    /**
     * Transaction 31, with no arguments.
     */
    boolean isEmpty() throws RemoteException;

    /**
     * Transaction 17. The boolean comes back as 1 or 0.
     */
    boolean isCompleted(int id) throws RemoteException;

    /**
     * Transaction 18. The boolean comes back as 1 or 0.
     */
    boolean isPaused(int id) throws RemoteException;

    /**
     * Transaction 20, carrying the id as an int.
     */
    c_2 findFirstInfo(int id) throws RemoteException;

    /**
     * Transaction 24, carrying only the int id.
     */
    c_2 findInfoByHash(int id) throws RemoteException;

    /**
     * Transaction 28, carrying the id as an int.
     */
    c_2 findLatestInfo(int id) throws RemoteException;

    /**
     * Transaction 29, carrying the id as an int.
     */
    c_2 findRecentInfo(int id) throws RemoteException;

    /**
     * The receiving side is the Binder object itself, and the Binder framework calls onTransact on
     * it. Subclasses supply the interface methods. Codes 1, 27, 30 and 35 cast this to
     * SqlDownloadCacheImpl, so a stub of any other class throws ClassCastException on those codes.
     */
    abstract class SqlDownloadCacheStub extends Binder implements ISqlDownloadCache {

        public SqlDownloadCacheStub() {
            // Attaching this object under the descriptor lets queryLocalInterface hand it straight
            // to callers in the same process. asInterface can then skip the proxy and all Parcel
            // copying.
            this.attachInterface(this, "yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
        }

        /**
         * Returns null for a null binder. If the binder is local and implements this interface, it
         * returns that object. Otherwise it returns a new proxy around the binder, so each call
         * with a remote binder builds a fresh proxy.
         */
        public static ISqlDownloadCache asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                // queryLocalInterface returns non-null only for a Binder in this process that
                // attached the same descriptor.
                IInterface iInterface = binder.queryLocalInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                // A local object that is not an ISqlDownloadCache also falls through to a proxy.
                return iInterface != null && iInterface instanceof ISqlDownloadCache ? (ISqlDownloadCache) iInterface : new ISqlDownloadCache.SqlDownloadCacheStub.SqlDownloadCacheProxy(binder);
            }
        }

        /**
         * The stub is itself the Binder, so it returns this.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each branch must read data in exactly the order the proxy wrote it, and write reply in
         * the order the proxy reads it. writeNoException goes first because the proxy's
         * readException consumes that header before any result. Returning true marks the code as
         * handled. Unknown codes fall to Binder's default handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Shared by cases 10 and 11, which decode one chunk and then choose a method by code.
            b_2 chunk;
            // Reused by cases 2 and 30 for the boolean they write as 1 or 0.
            boolean result;
            switch (code) {
                case 1: {
                    // enforceInterface throws SecurityException when the token at the front of
                    // data does not match the descriptor. No argument is read from a parcel built
                    // for another interface.
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    ((SqlDownloadCacheImpl) this).clearCache(null, null, null);
                    // Case 1 answers clearAll. The proxy reads only the exception header, so
                    // nothing follows it.
                    reply.writeNoException();
                    return true;
                }
                // Case 2 reports whether findInfoById finds an entry for the id, as 1 or 0. Any
                // Throwable from the lookup is printed and reported as 0 rather than passed to the
                // caller.
                case 2: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    int id = data.readInt();
                    try {
                        c_2 info = this.findInfoById(id);
                        result = info != null;
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        result = false;
                    }
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                // Case 3 answers findInfoById with a presence marker, followed by the entry only
                // when the marker is 1.
                case 3: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    int id2 = data.readInt();
                    c_2 info = this.findInfoById(id2);
                    reply.writeNoException();
                    if (info != null) {
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, because the entry is
                        // written as a return value.
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Case 4 passes the key string to queryInfosByKey and returns its list.
                case 4: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    String status = data.readString();
                    List<c_2> infos = this.queryInfosByKey(status);
                    reply.writeNoException();
                    // writeTypedList writes -1 for a null list, which the proxy's
                    // createTypedArrayList turns back into null. A null result and an empty list
                    // therefore stay distinct for the caller.
                    reply.writeTypedList(infos);
                    return true;
                }
                // Cases 5, 6 and 7 consume their string argument and reply with a null list. The
                // proxy's createTypedArrayList returns that as null.
                case 5: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.readString();
                    List<c_2> infos2 = null;
                    reply.writeNoException();
                    reply.writeTypedList(infos2);
                    return true;
                }
                // Case 6 has the same reply shape as case 5, for queryInfosByUrl.
                case 6: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.readString();
                    List<c_2> infos5 = null;
                    reply.writeNoException();
                    reply.writeTypedList(infos5);
                    return true;
                }
                // Case 7 has the same reply shape as case 5, for queryInfosByDir.
                case 7: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.readString();
                    List<c_2> infos7 = null;
                    reply.writeNoException();
                    reply.writeTypedList(infos7);
                    return true;
                }
                // Case 8 reads the id and returns the chunk list from queryChunksById, with null
                // carried as -1.
                case 8: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    int status8 = data.readInt();
                    List<b_2> chunks = this.queryChunksById(status8);
                    reply.writeNoException();
                    reply.writeTypedList(chunks);
                    return true;
                }
                // Case 9 reads the id, calls removeInfo, and returns only the exception header.
                case 9: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    int status9 = data.readInt();
                    this.removeInfo(status9);
                    reply.writeNoException();
                    return true;
                }
                // Cases 10 and 11 share the layout written by addChunk and updateChunk: a marker
                // int, then the chunk only when the marker is non-zero. The code then selects
                // updateChunk for 11 and addChunk for 10.
                case 10:
                case 11: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    if (0 != data.readInt()) {
                        chunk = b_2.CREATOR.createFromParcel(data);
                    } else {
                        // A 0 marker passes null on to the chosen method, so that method must
                        // accept null.
                        chunk = null;
                    }
                    if (code == 11) {
                        this.updateChunk(chunk);
                    } else {
                        this.addChunk(chunk);
                    }
                    reply.writeNoException();
                    return true;
                }
                // Case 12 reads int, int, long in the order updateProgress writes id, index and
                // value. Swapping two reads would hand mixed-up fields to the method.
                case 12: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    int status12 = data.readInt();
                    int status13 = data.readInt();
                    long status14 = data.readLong();
                    this.updateProgress(status12, status13, status14);
                    reply.writeNoException();
                    return true;
                }
                // Case 13 reads three ints and then a long, matching updateSegmentTime in the
                // proxy.
                case 13: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    int status12 = data.readInt();
                    int status13 = data.readInt();
                    int status14 = data.readInt();
                    long status15 = data.readLong();
                    this.updateSegmentTime(status12, status13, status14, status15);
                    reply.writeNoException();
                    return true;
                }
                // Case 14 reads four ints in the order updateSegment writes id, first, second and
                // third.
                case 14: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    int status12 = data.readInt();
                    int status13 = data.readInt();
                    int status14 = data.readInt();
                    int status15 = data.readInt();
                    this.updateSegment(status12, status13, status14, status15);
                    reply.writeNoException();
                    return true;
                }
                // Case 15 calls findInfoByPair and writes only a 0 marker after the header. The
                // proxy reads that as no entry and returns null.
                case 15: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    int status12 = data.readInt();
                    int status13 = data.readInt();
                    this.findInfoByPair(status12, status13);
                    reply.writeNoException();
                    reply.writeInt(0);
                    return true;
                }
                // Case 16: a non-zero marker means an entry follows. With 0, insertInfo receives
                // null. The boolean result goes back as 1 or 0.
                case 16: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    c_2 info16 = null;
                    if (0 != data.readInt()) {
                        info16 = c_2.CREATOR.createFromParcel(data);
                    }
                    boolean status16 = this.insertInfo(info16);
                    reply.writeNoException();
                    reply.writeInt(status16 ? 1 : 0);
                    return true;
                }
                // Case 17 forwards the id to isCompleted and writes its answer as 1 or 0.
                case 17: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    int status12 = data.readInt();
                    boolean status17 = this.isCompleted(status12);
                    reply.writeNoException();
                    reply.writeInt(status17 ? 1 : 0);
                    return true;
                }
                // Case 18 forwards the id to isPaused and writes its answer as 1 or 0.
                case 18: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    int status12 = data.readInt();
                    boolean status18 = this.isPaused(status12);
                    reply.writeNoException();
                    reply.writeInt(status18 ? 1 : 0);
                    return true;
                }
                // Case 19 calls flush and returns only the exception header.
                case 19: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    this.flush();
                    reply.writeNoException();
                    return true;
                }
                // Case 20, sent by findFirstInfo, reads the id and answers with a 0 marker. The
                // proxy returns that as null.
                case 20: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.readInt();
                    reply.writeNoException();
                    reply.writeInt(0);
                    return true;
                }
                // Case 21 reads int, long, string, string in the proxy's order, calls
                // findInfoByFields, and answers with a 0 marker.
                case 21: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    int status21 = data.readInt();
                    long status22 = data.readLong();
                    String status23 = data.readString();
                    String status24 = data.readString();
                    this.findInfoByFields(status21, status22, status23, status24);
                    reply.writeNoException();
                    reply.writeInt(0);
                    return true;
                }
                // Case 22 reads the id and the long, calls findInfoByIdTime, and answers with a 0
                // marker.
                case 22: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    int status12 = data.readInt();
                    long status25 = data.readLong();
                    this.findInfoByIdTime(status12, status25);
                    reply.writeNoException();
                    reply.writeInt(0);
                    return true;
                }
                // Case 23 reads the id and the long, calls findInfoByIdAndSize, and answers with a
                // 0 marker.
                case 23: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    int status12 = data.readInt();
                    long status26 = data.readLong();
                    this.findInfoByIdAndSize(status12, status26);
                    reply.writeNoException();
                    reply.writeInt(0);
                    return true;
                }
                // Case 24 reads one int, calls findInfoByHash, and answers with a 0 marker.
                case 24: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    int status27 = data.readInt();
                    this.findInfoByHash(status27);
                    reply.writeNoException();
                    reply.writeInt(0);
                    return true;
                }
                // Case 25 reads the id and the long, calls findInfoByIdLength, and answers with a
                // 0 marker.
                case 25: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    int status12 = data.readInt();
                    long status28 = data.readLong();
                    this.findInfoByIdLength(status12, status28);
                    reply.writeNoException();
                    reply.writeInt(0);
                    return true;
                }
                // Case 26 reads the id and the long, calls findInfoByIdHash, and answers with a 0
                // marker.
                case 26: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    int status12 = data.readInt();
                    long status29 = data.readLong();
                    this.findInfoByIdHash(status12, status29);
                    reply.writeNoException();
                    reply.writeInt(0);
                    return true;
                }
                // Case 27 reads an id and a long and passes them to updateDownloadInfo on
                // SqlDownloadCacheImpl as a ContentValues update. It then writes a 0 int after the
                // header.
                case 27: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    int status12 = data.readInt();
                    long status30 = data.readLong();
                    // For an id of 5 and a long of 1024, updateDownloadInfo receives 5 and a
                    // ContentValues holding status -4 and curBytes 1024.
                    ContentValues values = new ContentValues();
                    values.put("status", -4);
                    values.put("curBytes", status30);
                    ((SqlDownloadCacheImpl) this).updateDownloadInfo(status12, values);
                    reply.writeNoException();
                    reply.writeInt(0);
                    return true;
                }
                // Case 28 reads the id, calls findLatestInfo, and answers with a 0 marker.
                case 28: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    int taskId = data.readInt();
                    this.findLatestInfo(taskId);
                    reply.writeNoException();
                    reply.writeInt(0);
                    return true;
                }
                // Case 29 reads the id, calls findRecentInfo, and answers with a 0 marker.
                case 29: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    int taskId = data.readInt();
                    this.findRecentInfo(taskId);
                    reply.writeNoException();
                    reply.writeInt(0);
                    return true;
                }
                // Case 30 answers hasPending by reading the pending field of SqlDownloadCacheImpl
                // directly, not by calling hasPending. The flag is written as 1 or 0.
                case 30: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    result = ((SqlDownloadCacheImpl) this).pending;
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                // Case 31 answers isEmpty with 0 after the header, which the proxy reads as false.
                case 31: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    reply.writeNoException();
                    reply.writeInt(0);
                    return true;
                }
                // Case 32 reads the marker and, when it is non-zero, an entry in the layout
                // updateInfo writes. It then replies with only the exception header.
                case 32: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    if (0 != data.readInt()) {
                        c_2.CREATOR.createFromParcel(data);
                    }
                    reply.writeNoException();
                    return true;
                }
                // Case 33 reads the id and the chunk list in the layout replaceChunks writes. It
                // then replies with only the exception header.
                case 33: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.readInt();
                    data.createTypedArrayList(b_2.CREATOR);
                    reply.writeNoException();
                    return true;
                }
                // Case 34: createTypedArrayList rebuilds each b_2 with its CREATOR. A -1 length,
                // from a null list on the sending side, yields null, and saveChunks receives that
                // null.
                case 34: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    int id34 = data.readInt();
                    ArrayList<b_2> chunks34 = data.createTypedArrayList(b_2.CREATOR);
                    this.saveChunks(id34, chunks34);
                    reply.writeNoException();
                    return true;
                }
                // Case 35: readStrongBinder returns the listener binder that insertChunk sent. The
                // listener stub's asInterface wraps it, and the result replaces whatever the
                // listener field of SqlDownloadCacheImpl held before.
                case 35: {
                    data.enforceInterface("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    SqlDownloadCacheListener cacheListener = SqlDownloadCacheListener.SqlDownloadCacheListenerStub.asInterface(data.readStrongBinder());
                    ((SqlDownloadCacheImpl) this).listener = cacheListener;
                    reply.writeNoException();
                    return true;
                }
                // 1598968902 is IBinder.INTERFACE_TRANSACTION, with which Binder asks for the
                // descriptor. The reply is just the descriptor string, with no exception header.
                case 1598968902:
                    reply.writeString("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    return true;
                // Other codes go to Binder, which handles its own system transactions and returns
                // false for the rest.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side wrapper around a remote binder. Each method obtains two Parcels, writes the
         * token and its arguments, and calls transact with flags 0 so that it waits for the reply.
         * readException rethrows any exception the stub wrote. The method then reads its result
         * and recycles both Parcels in finally, even when transact or parsing throws.
         */
        public static class SqlDownloadCacheProxy implements ISqlDownloadCache {
            /**
             * The binder that every transact goes through. It is public and not final, so
             * reassigning it redirects all later calls.
             */
            public IBinder binder;

            public SqlDownloadCacheProxy(IBinder iBinder) {
                this.binder = iBinder;
            }

            public IBinder asBinder() {
                return this.binder;
            }

            /**
             * Sends the key as transaction 4 and rebuilds the reply list with c_2.CREATOR. A null
             * list from the stub comes back as null.
             */
            public List<c_2> queryInfosByKey(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeString(key);
                    // Flags 0 make this a two-way call: transact returns only after the stub has
                    // filled reply.
                    this.binder.transact(4, data, reply, 0);
                    // readException throws here if the stub wrote an exception instead of the
                    // no-exception header, so the list below is read only on success.
                    reply.readException();
                    return reply.createTypedArrayList(c_2.CREATOR);
                } finally {
                    // The return value is fully built before finally runs, so recycling reply and
                    // data does not affect the list handed back.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes id then value, matching the two readInt calls in case 15.
             */
            public c_2 findInfoByPair(int id, int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    data.writeInt(value);
                    this.binder.transact(15, data, reply, 0);
                    reply.readException();
                    // The stub writes a presence int before any entry. 0 means null, and no entry
                    // bytes follow.
                    return 0 != reply.readInt() ? (c_2) c_2.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 22: an int id then a long time. Changing either type here would misalign
             * what case 22 reads.
             */
            public c_2 findInfoByIdTime(int id, long time) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    data.writeLong(time);
                    this.binder.transact(22, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt() ? (c_2) c_2.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Four arguments for transaction 21, in the order int, long, string, string. A null
             * string written by writeString is read back as null.
             */
            public c_2 findInfoByFields(int id, long value, String firstText, String secondText) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    data.writeLong(value);
                    data.writeString(firstText);
                    data.writeString(secondText);
                    this.binder.transact(21, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt() ? (c_2) c_2.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Only the token is sent. The method returns once the stub's header has been read, or
             * throws the exception the stub wrote.
             */
            public void clearAll() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    this.binder.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the four ints for transaction 14 in parameter order.
             */
            public void updateSegment(int id, int first, int second, int third) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    data.writeInt(first);
                    data.writeInt(second);
                    data.writeInt(third);
                    this.binder.transact(14, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Three ints and then a long for transaction 13. The long goes last because case 13
             * reads it last.
             */
            public void updateSegmentTime(int id, int first, int second, long value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    data.writeInt(first);
                    data.writeInt(second);
                    data.writeLong(value);
                    this.binder.transact(13, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 12, with id, index and the long value in that order.
             */
            public void updateProgress(int id, int index, long value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    data.writeInt(index);
                    data.writeLong(value);
                    this.binder.transact(12, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * writeTypedList writes the size and then each chunk, or -1 when chunks is null. Case
             * 34 rebuilds the list with createTypedArrayList.
             */
            public void saveChunks(int id, List<b_2> chunks) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    data.writeTypedList(chunks);
                    this.binder.transact(34, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the listener as a strong binder under transaction 35, and the stub stores it.
             */
            public void insertChunk(SqlDownloadCacheListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // asBinder is called only on a non-null listener. A null listener goes as a
                    // null binder.
                    IBinder iBinder = null;
                    if (listener != null) {
                        iBinder = listener.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    this.binder.transact(35, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 10: a 1 marker then the chunk, or a lone 0 for null. Cases 10 and 11
             * decode this layout.
             */
            public void addChunk(b_2 chunk) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    if (chunk != null) {
                        data.writeInt(1);
                        // Flag 0 is used because the chunk is an argument here, not a return
                        // value.
                        chunk.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.binder.transact(10, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Returns true when the stub wrote a non-zero int after the header.
             */
            public boolean insertInfo(c_2 info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                // Declared outside the try so the value read from reply is still available after
                // finally has recycled it.
                boolean result;
                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Transaction 16. Case 16 decodes the marker and the entry and passes them to
                    // insertInfo.
                    this.binder.transact(16, data, reply, 0);
                    reply.readException();
                    result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Sends the tag under transaction 5. Case 5 replies with a null list, so this returns
             * null.
             */
            public List<c_2> queryInfosByTag(String tag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeString(tag);
                    this.binder.transact(5, data, reply, 0);
                    reply.readException();
                    return reply.createTypedArrayList(c_2.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 3. Case 3 writes a marker and the entry found by findInfoById on the
             * stub, so this returns that entry or null.
             */
            public c_2 findInfoById(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    this.binder.transact(3, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt() ? (c_2) c_2.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 23: an int id then a long size, then the presence marker is read from
             * the reply.
             */
            public c_2 findInfoByIdAndSize(int id, long size) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    data.writeLong(size);
                    this.binder.transact(23, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt() ? (c_2) c_2.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 19 carries only the token. Any failure reaches the caller through
             * readException.
             */
            public void flush() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    this.binder.transact(19, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 33: an int id then the typed list, in the order case 33 reads them.
             */
            public void replaceChunks(int id, List<b_2> chunks) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    data.writeTypedList(chunks);
                    this.binder.transact(33, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Uses the same layout as addChunk. Only code 11 differs, and in the shared branch
             * that code selects updateChunk.
             */
            public void updateChunk(b_2 chunk) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    if (chunk != null) {
                        data.writeInt(1);
                        chunk.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    this.binder.transact(11, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 32: a marker int, then the entry written with flag 0 when the marker is
             * non-zero.
             */
            public void updateInfo(c_2 info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    this.binder.transact(32, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 8. The chunk list is rebuilt with b_2.CREATOR, and -1 from the stub
             * becomes null.
             */
            public List<b_2> queryChunksById(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    this.binder.transact(8, data, reply, 0);
                    reply.readException();
                    return reply.createTypedArrayList(b_2.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the url under transaction 6. Case 6 replies with a null list, so this returns
             * null.
             */
            public List<c_2> queryInfosByUrl(String url) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeString(url);
                    this.binder.transact(6, data, reply, 0);
                    reply.readException();
                    return reply.createTypedArrayList(c_2.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 25: an int id then a long, with the presence marker read from the reply.
             */
            public c_2 findInfoByIdLength(int id, long length) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    data.writeLong(length);
                    this.binder.transact(25, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt() ? (c_2) c_2.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 30 has no arguments. Any non-zero int in the reply reads as true.
             */
            public boolean hasPending() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    this.binder.transact(30, data, reply, 0);
                    reply.readException();
                    result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Sends the dir under transaction 7. Case 7 replies with a null list, so this returns
             * null.
             */
            public List<c_2> queryInfosByDir(String dir) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeString(dir);
                    this.binder.transact(7, data, reply, 0);
                    reply.readException();
                    return reply.createTypedArrayList(c_2.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 26: an int id then a long, with the presence marker read from the reply.
             */
            public c_2 findInfoByIdHash(int id, long hash) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    data.writeLong(hash);
                    this.binder.transact(26, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt() ? (c_2) c_2.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 9 carries only the id. The reply holds only the exception header.
             */
            public void removeInfo(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    this.binder.transact(9, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 31 has no arguments. Case 31 writes 0, so this returns false unless an
             * exception is thrown.
             */
            public boolean isEmpty() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    this.binder.transact(31, data, reply, 0);
                    reply.readException();
                    result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 17. The stub's isCompleted answer arrives as 1 or 0.
             */
            public boolean isCompleted(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    this.binder.transact(17, data, reply, 0);
                    reply.readException();
                    result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 18. The stub's isPaused answer arrives as 1 or 0.
             */
            public boolean isPaused(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    this.binder.transact(18, data, reply, 0);
                    reply.readException();
                    result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Transaction 20 carries the id. The presence marker decides between null and an
             * entry.
             */
            public c_2 findFirstInfo(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    this.binder.transact(20, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt() ? (c_2) c_2.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 24 carries only the int id. The presence marker decides between null and
             * an entry.
             */
            public c_2 findInfoByHash(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    this.binder.transact(24, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt() ? (c_2) c_2.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 28 carries the id. The presence marker decides between null and an
             * entry.
             */
            public c_2 findLatestInfo(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    this.binder.transact(28, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt() ? (c_2) c_2.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction 29 carries the id. The presence marker decides between null and an
             * entry.
             */
            public c_2 findRecentInfo(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    this.binder.transact(29, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt() ? (c_2) c_2.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
