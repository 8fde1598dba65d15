/*
 * A binder interface with one remote call that returns an id string.
 */
package cn.renbezo.code;

import android.os.IInterface;
import android.os.RemoteException;

// The device's ID service, as a binder interface.
public interface IdsSupplier extends IInterface {
    String getId() throws RemoteException;
}
