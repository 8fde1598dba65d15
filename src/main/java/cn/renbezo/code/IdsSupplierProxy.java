/*
 * Client-side Binder proxy that asks a remote IdsSupplier service for an identifier string through
 * transaction 3 under the given interface token.
 */
package cn.renbezo.code;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class IdsSupplierProxy implements IdsSupplier
{
  public IBinder remote;

  public IdsSupplierProxy(IBinder binder) {
    remote = binder;
  }

  @Override
  public String getId() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    String result;
    try {
      data.writeInterfaceToken("com.android.creator.IdsSupplier");
      // 事务 3 返回标识字符串
      remote.transact(3, data, reply, 0);
      // Rethrows any exception the remote side wrote into the reply before the string is read.
      reply.readException();
      result = reply.readString();

    }
    finally {
      // Both parcels return to the pool even when transact throws.
      reply.recycle();
      data.recycle();
    }
    return result;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }
}
