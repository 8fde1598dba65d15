package com.android.creator;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.renbezo.code.IdsSupplierStub;

// Stands in for the device's ID service (a host service, not rebuilt): a Binder that answers transaction 3,
// after checking the interface token the caller wrote, with the id it was given.
public class IdsSupplierService extends IdsSupplierStub {
    public static final String DESCRIPTOR = "com.android.creator.IdsSupplier";
    public final String id;

    public IdsSupplierService(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 3) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        reply.writeNoException();
        reply.writeString(getId());
        return true;
    }
}
