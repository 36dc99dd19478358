// Stand-in for Play services' minified binder proxy: parcels with the interface token, sent one way to the remote binder.
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class zaa {
  public final IBinder remote;
  public final String descriptor;

  public zaa(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  public Parcel zaa() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /**
   * Wraps RemoteException as unchecked, where Play services' zad throws the checked
   * RemoteException.
   */
  public void zad(int code, Parcel data) {
    try {
      remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
    } catch (RemoteException e) {
      throw e.rethrowAsRuntimeException();
    } finally {
      data.recycle();
    }
  }
}
