/*
 * When the service binds, a proxy asks it for the id, which goes into Storage.oaid. Any failure
 * leaves the stored value as it was, and a disconnect does nothing.
 */
package cn.renbezo.code;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

// Reads the id of the device's ID service once it is bound.
public class IdsConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            Storage.oaid = new IdsSupplierProxy(service).getId();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
