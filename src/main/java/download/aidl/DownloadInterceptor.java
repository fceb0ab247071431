/*
 * Defines a one-method binder interface that answers a yes/no question across processes. It pairs
 * a Binder stub, which serves the call, with a proxy, which marshals the call. Callers wrap an
 * IBinder through asInterface and get the stub directly when it is local, or a proxy otherwise.
 * The proxy sends transaction 1 with the descriptor token and turns the reply int back into a
 * boolean. The stub checks the token, runs shouldIntercept and writes 1 or 0.
 */
package download.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface DownloadInterceptor
  extends IInterface
{
  public abstract boolean shouldIntercept()
    throws RemoteException;
  
  public static abstract class InterceptorStub
    extends Binder
    implements DownloadInterceptor
  {
    public InterceptorStub()
    {
      // Registering the descriptor lets queryLocalInterface find this stub, so callers in the same
      // process bypass parceling.
      attachInterface(this, "yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlInterceptor");
    }
    
    public static DownloadInterceptor asInterface(IBinder paramIBinder)
    {
      if (paramIBinder == null) {
        return null;
      }
      IInterface localIInterface = paramIBinder.queryLocalInterface("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlInterceptor");
      // A same-process object is returned as is; only a foreign binder gets wrapped in a proxy.
      if ((localIInterface != null) && ((localIInterface instanceof DownloadInterceptor))) {
        return (DownloadInterceptor)localIInterface;
      }
      return new InterceptorProxy(paramIBinder);
    }
    
    public IBinder asBinder()
    {
      return this;
    }
    
    public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
      throws RemoteException
    {
      // Code 1 is the only method; any other code is either the descriptor query or left to
      // Binder.
      if (paramInt1 != 1)
      {
        // The interface transaction is answered with the descriptor
        if (paramInt1 != INTERFACE_TRANSACTION) {
          return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
        }
        paramParcel2.writeString("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlInterceptor");
        return true;
      }
      // Throws SecurityException when the caller's token differs from this descriptor, before any
      // work is done.
      paramParcel1.enforceInterface("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlInterceptor");
      boolean bool = shouldIntercept();
      // The no-exception header must precede the result, because the proxy calls readException
      // before readInt.
      paramParcel2.writeNoException();
      paramParcel2.writeInt(bool ? 1 : 0);
      return true;
    }
    
    public static class InterceptorProxy
      implements DownloadInterceptor
    {
      public IBinder remote;
      
      public InterceptorProxy(IBinder paramIBinder)
      {
        this.remote = paramIBinder;
      }
      
      public IBinder asBinder()
      {
        return this.remote;
      }
      
      public boolean shouldIntercept()
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("yb.com.ss.android.socialbase.downloader.depend.IDownloadAidlInterceptor");
          // Flags 0 make this a blocking two-way call, so the reply is filled before transact
          // returns.
          this.remote.transact(1, localParcel1, localParcel2, 0);
          localParcel2.readException();
          int i = localParcel2.readInt();
          boolean bool = true;
          // Any nonzero reply counts as true: 1 gives true, 0 gives false.
          if (i == 0) {
            bool = false;
          }
          return bool;
        }
        finally
        {
          // Both pooled parcels are recycled in finally, so they are returned even when transact
          // or readException throws.
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
    }
  }
}
