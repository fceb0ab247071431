/*
 * Defines a binder callback interface with thirteen calls, each mapped to a fixed transaction
 * code. A stub receives the calls and dispatches them to the local implementation, and a proxy
 * sends them to a remote binder. The codes are: getState 1, onStart 2, onPrepared 3, onCompleted
 * 4, onPause 5, onCancel 6, onError 7, onResume 8, onDelete 9, onSuccess 10, onRetry 11, onFailed
 * 12 and onProgress 13. Each argument of type c_2 or a_2 travels behind an int marker, 1 for
 * present and 0 for null. The stub reads the arguments back in the same order the proxy wrote
 * them. Both sides must keep the codes and this layout identical, or a call lands on the wrong
 * method or misreads its arguments.
 */
package download.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import yb.com.ss.android.socialbase.downloader.e.a_2;
import yb.com.ss.android.socialbase.downloader.g.c_2;

public abstract interface DownloadListener
  extends IInterface
{
  /**
   * The only call that returns data; it travels as transaction 1 and its reply carries a single
   * int after the exception header.
   */
  public abstract int getState()
    throws RemoteException;
  
  public abstract void onCancel(c_2 paramDownloadInfo)
    throws RemoteException;
  
  public abstract void onCompleted(c_2 paramDownloadInfo)
    throws RemoteException;
  
  public abstract void onDelete(c_2 paramDownloadInfo)
    throws RemoteException;
  
  /**
   * Sent as transaction 7; the two arguments are written in this order, and the stub reads them in
   * the same order.
   */
  public abstract void onError(c_2 paramDownloadInfo, a_2 paramDownloadException2)
    throws RemoteException;
  
  public abstract void onFailed(c_2 paramDownloadInfo, a_2 paramDownloadException2)
    throws RemoteException;
  
  public abstract void onPause(c_2 paramDownloadInfo)
    throws RemoteException;
  
  public abstract void onPrepared(c_2 paramDownloadInfo)
    throws RemoteException;
  
  public abstract void onProgress(c_2 paramDownloadInfo)
    throws RemoteException;
  
  public abstract void onResume(c_2 paramDownloadInfo)
    throws RemoteException;
  
  /**
   * Transaction 11; it uses the same two-argument layout as onError and onFailed.
   */
  public abstract void onRetry(c_2 paramDownloadInfo, a_2 paramDownloadException2)
    throws RemoteException;
  
  public abstract void onStart(c_2 paramDownloadInfo)
    throws RemoteException;
  
  public abstract void onSuccess(c_2 paramDownloadInfo)
    throws RemoteException;
  
  /**
   * Server side of the callback: subclasses implement the thirteen methods, and onTransact unpacks
   * each incoming parcel into one of them.
   */
  public static abstract class ListenerStub
    extends Binder
    implements DownloadListener
  {
    public ListenerStub()
    {
      // Attaching the descriptor is what lets asInterface return this object unchanged to callers
      // in the same process.
      attachInterface(this, "yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
    }
    
    /**
     * Returns null for a null binder and the local stub when the descriptor matches. Otherwise it
     * returns a new proxy, so each call with a foreign binder creates a fresh wrapper.
     */
    public static DownloadListener asInterface(IBinder paramIBinder)
    {
      if (paramIBinder == null) {
        return null;
      }
      IInterface localIInterface = paramIBinder.queryLocalInterface("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
      if ((localIInterface != null) && ((localIInterface instanceof DownloadListener))) {
        return (DownloadListener)localIInterface;
      }
      return new ListenerProxy(paramIBinder);
    }
    
    public IBinder asBinder()
    {
      return this;
    }
    
    /**
     * Every handled branch runs enforceInterface first and then reads the arguments in write
     * order. It calls the method and writes the no-exception header, and only getState appends a
     * result after that header.
     */
    public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
      throws RemoteException
    {
      // Both locals start as null, so a 0 marker leaves the argument null when it is passed on.
      c_2 localDownloadInfo = null;
      a_2 localDownloadException2 = null;
      // The interface transaction is answered with the descriptor
      if (paramInt1 != INTERFACE_TRANSACTION)
      {
        // The case order does not matter; only the mapping of code to method has to match the
        // proxy.
        switch (paramInt1)
        {
        // Unknown codes go to Binder, which returns false for codes it does not handle.
        default: 
          return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
        case 13: 
          paramParcel1.enforceInterface("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          // A marker of 0 means the sender passed null, and nothing more is read for that
          // argument.
          if (paramParcel1.readInt() != 0) {
            // The CREATOR consumes exactly the fields writeToParcel wrote, leaving the read
            // position at the next marker.
            localDownloadInfo = (c_2)c_2.CREATOR.createFromParcel(paramParcel1);
          }
          onProgress(localDownloadInfo);
          paramParcel2.writeNoException();
          return true;
        // Two-argument layout: first the c_2 marker and body, then the a_2 marker and body. For
        // example, onFailed(x, null) arrives as 1, x's fields, 0, and is delivered with a null
        // second argument.
        case 12: 
          paramParcel1.enforceInterface("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramParcel1.readInt() != 0) {
            localDownloadInfo = (c_2)c_2.CREATOR.createFromParcel(paramParcel1);
          }
          // Read only after the first argument has been consumed; swapping these reads would parse
          // c_2 bytes as a_2.
          if (paramParcel1.readInt() != 0) {
            localDownloadException2 = (a_2)a_2.CREATOR.createFromParcel(paramParcel1);
          }
          onFailed(localDownloadInfo, localDownloadException2);
          paramParcel2.writeNoException();
          return true;
        case 11: 
          paramParcel1.enforceInterface("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramParcel1.readInt() != 0) {
            localDownloadInfo = (c_2)c_2.CREATOR.createFromParcel(paramParcel1);
          } else {
            localDownloadInfo = null;
          }
          if (paramParcel1.readInt() != 0) {
            localDownloadException2 = (a_2)a_2.CREATOR.createFromParcel(paramParcel1);
          }
          onRetry(localDownloadInfo, localDownloadException2);
          paramParcel2.writeNoException();
          return true;
        // Transaction 10 is onSuccess, which is separate from onCompleted at code 4; the two must
        // not be merged when codes are renumbered.
        case 10: 
          paramParcel1.enforceInterface("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramParcel1.readInt() != 0) {
            localDownloadInfo = (c_2)c_2.CREATOR.createFromParcel(paramParcel1);
          }
          onSuccess(localDownloadInfo);
          paramParcel2.writeNoException();
          return true;
        case 9: 
          paramParcel1.enforceInterface("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramParcel1.readInt() != 0) {
            localDownloadInfo = (c_2)c_2.CREATOR.createFromParcel(paramParcel1);
          }
          onDelete(localDownloadInfo);
          paramParcel2.writeNoException();
          return true;
        case 8: 
          paramParcel1.enforceInterface("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramParcel1.readInt() != 0) {
            localDownloadInfo = (c_2)c_2.CREATOR.createFromParcel(paramParcel1);
          }
          onResume(localDownloadInfo);
          paramParcel2.writeNoException();
          return true;
        // Transaction 7 shares the exact layout of codes 11 and 12 and differs only in which
        // method it calls.
        case 7: 
          paramParcel1.enforceInterface("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramParcel1.readInt() != 0) {
            localDownloadInfo = (c_2)c_2.CREATOR.createFromParcel(paramParcel1);
          } else {
            localDownloadInfo = null;
          }
          if (paramParcel1.readInt() != 0) {
            localDownloadException2 = (a_2)a_2.CREATOR.createFromParcel(paramParcel1);
          }
          onError(localDownloadInfo, localDownloadException2);
          paramParcel2.writeNoException();
          return true;
        case 6: 
          paramParcel1.enforceInterface("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramParcel1.readInt() != 0) {
            localDownloadInfo = (c_2)c_2.CREATOR.createFromParcel(paramParcel1);
          }
          onCancel(localDownloadInfo);
          paramParcel2.writeNoException();
          return true;
        case 5: 
          paramParcel1.enforceInterface("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramParcel1.readInt() != 0) {
            localDownloadInfo = (c_2)c_2.CREATOR.createFromParcel(paramParcel1);
          }
          onPause(localDownloadInfo);
          paramParcel2.writeNoException();
          return true;
        case 4: 
          paramParcel1.enforceInterface("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramParcel1.readInt() != 0) {
            localDownloadInfo = (c_2)c_2.CREATOR.createFromParcel(paramParcel1);
          }
          onCompleted(localDownloadInfo);
          paramParcel2.writeNoException();
          return true;
        // Transaction 3; it takes a single nullable argument like codes 2, 4, 5, 6, 8, 9, 10 and
        // 13.
        case 3: 
          paramParcel1.enforceInterface("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramParcel1.readInt() != 0) {
            localDownloadInfo = (c_2)c_2.CREATOR.createFromParcel(paramParcel1);
          }
          onPrepared(localDownloadInfo);
          paramParcel2.writeNoException();
          return true;
        case 2: 
          paramParcel1.enforceInterface("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramParcel1.readInt() != 0) {
            localDownloadInfo = (c_2)c_2.CREATOR.createFromParcel(paramParcel1);
          }
          onStart(localDownloadInfo);
          paramParcel2.writeNoException();
          return true;
        // getState takes no arguments, so only the token is checked before the call.
        case 1: 
          paramParcel1.enforceInterface("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          // The code parameter is reused to hold the returned state; it is no longer needed once
          // this case is selected.
          paramInt1 = getState();
          paramParcel2.writeNoException();
          // The state follows the header, matching the proxy's readException then readInt
          // sequence.
          paramParcel2.writeInt(paramInt1);
          return true;
        }
      }
      // Reached only for INTERFACE_TRANSACTION, since every other unmatched code went to super.onTransact.
      paramParcel2.writeString("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
      return true;
    }
    
    /**
     * Client side: each method obtains two pooled parcels and writes the token and marked
     * arguments. It then sends them under the method's code, rethrows any remote exception and
     * recycles both parcels.
     */
    public static class ListenerProxy
      implements DownloadListener
    {
      /**
       * The remote binder every call is sent through; asBinder returns it, so wrapping this proxy
       * again with asInterface reuses the same endpoint.
       */
      public IBinder remote;
      
      public ListenerProxy(IBinder paramIBinder)
      {
        this.remote = paramIBinder;
      }
      
      public IBinder asBinder()
      {
        return this.remote;
      }
      
      /**
       * Blocks until the remote getState returns, then reads the single int it wrote.
       */
      public int getState()
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          // Flags 0 make the call synchronous, so the reply parcel is ready when transact returns.
          this.remote.transact(1, localParcel1, localParcel2, 0);
          // Rethrows an exception written by the remote side before the int is read; a failure
          // therefore surfaces here instead of yielding a bogus state.
          localParcel2.readException();
          int i = localParcel2.readInt();
          // The return happens inside try, so finally still recycles both parcels after the value
          // is taken.
          return i;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      /**
       * Transaction 6; even void callbacks wait for the reply and check it for a remote exception.
       */
      public void onCancel(c_2 paramDownloadInfo)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          // Writes 1 and the object's fields, or a lone 0 for null; the stub relies on this marker
          // to know whether to call CREATOR.
          if (paramDownloadInfo != null)
          {
            localParcel1.writeInt(1);
            paramDownloadInfo.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          // Code 6 must match case 6 in onTransact, which calls onCancel.
          this.remote.transact(6, localParcel1, localParcel2, 0);
          localParcel2.readException();
          return;
        }
        finally
        {
          // Recycling in finally returns both parcels to the pool on every path, including a
          // thrown RemoteException.
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      /**
       * Transaction 4, with the same single-argument layout as onCancel.
       */
      public void onCompleted(c_2 paramDownloadInfo)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramDownloadInfo != null)
          {
            localParcel1.writeInt(1);
            paramDownloadInfo.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          this.remote.transact(4, localParcel1, localParcel2, 0);
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      /**
       * Transaction 9; a null argument is sent as marker 0 and reaches the remote onDelete as
       * null.
       */
      public void onDelete(c_2 paramDownloadInfo)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramDownloadInfo != null)
          {
            localParcel1.writeInt(1);
            paramDownloadInfo.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          this.remote.transact(9, localParcel1, localParcel2, 0);
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      /**
       * Transaction 7 with two nullable arguments. For example, onError(x, e) writes token, 1, x's
       * fields, 1, e's fields, and onError(null, null) writes token, 0, 0.
       */
      public void onError(c_2 paramDownloadInfo, a_2 paramDownloadException2)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramDownloadInfo != null)
          {
            localParcel1.writeInt(1);
            paramDownloadInfo.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          // The second marker is always written, even when the first argument is null, so the stub
          // can read both markers unconditionally.
          if (paramDownloadException2 != null)
          {
            localParcel1.writeInt(1);
            paramDownloadException2.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          this.remote.transact(7, localParcel1, localParcel2, 0);
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      /**
       * Transaction 12; it is the same two-argument layout as onError, sent under a different
       * code.
       */
      public void onFailed(c_2 paramDownloadInfo, a_2 paramDownloadException2)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramDownloadInfo != null)
          {
            localParcel1.writeInt(1);
            paramDownloadInfo.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          if (paramDownloadException2 != null)
          {
            localParcel1.writeInt(1);
            paramDownloadException2.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          this.remote.transact(12, localParcel1, localParcel2, 0);
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      /**
       * Transaction 5, which case 5 dispatches to onPause.
       */
      public void onPause(c_2 paramDownloadInfo)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramDownloadInfo != null)
          {
            localParcel1.writeInt(1);
            paramDownloadInfo.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          this.remote.transact(5, localParcel1, localParcel2, 0);
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      /**
       * Transaction 3, which case 3 dispatches to onPrepared.
       */
      public void onPrepared(c_2 paramDownloadInfo)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramDownloadInfo != null)
          {
            localParcel1.writeInt(1);
            paramDownloadInfo.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          this.remote.transact(3, localParcel1, localParcel2, 0);
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      /**
       * Transaction 13, the highest code; case 13 dispatches it to onProgress.
       */
      public void onProgress(c_2 paramDownloadInfo)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramDownloadInfo != null)
          {
            localParcel1.writeInt(1);
            paramDownloadInfo.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          // Because flags are 0, every progress report blocks the caller until the remote side
          // finishes handling it.
          this.remote.transact(13, localParcel1, localParcel2, 0);
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      /**
       * Transaction 8, which case 8 dispatches to onResume.
       */
      public void onResume(c_2 paramDownloadInfo)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramDownloadInfo != null)
          {
            localParcel1.writeInt(1);
            paramDownloadInfo.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          this.remote.transact(8, localParcel1, localParcel2, 0);
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      /**
       * Transaction 11; the argument order written here matches the order case 11 reads.
       */
      public void onRetry(c_2 paramDownloadInfo, a_2 paramDownloadException2)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramDownloadInfo != null)
          {
            localParcel1.writeInt(1);
            paramDownloadInfo.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          if (paramDownloadException2 != null)
          {
            localParcel1.writeInt(1);
            paramDownloadException2.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          this.remote.transact(11, localParcel1, localParcel2, 0);
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      /**
       * Transaction 2, which case 2 dispatches to onStart.
       */
      public void onStart(c_2 paramDownloadInfo)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramDownloadInfo != null)
          {
            localParcel1.writeInt(1);
            paramDownloadInfo.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          this.remote.transact(2, localParcel1, localParcel2, 0);
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      /**
       * Transaction 10, which case 10 dispatches to onSuccess.
       */
      public void onSuccess(c_2 paramDownloadInfo)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
          if (paramDownloadInfo != null)
          {
            localParcel1.writeInt(1);
            paramDownloadInfo.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          this.remote.transact(10, localParcel1, localParcel2, 0);
          // A remote failure is rethrown here before the finally block recycles both parcels.
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
    }
  }
}
