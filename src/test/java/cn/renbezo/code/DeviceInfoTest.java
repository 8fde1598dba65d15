/*
 * Stubs the Robolectric device and checks the static fields DeviceInfo fills from initDeviceInfo
 * and initRuntimeInfo. The stubs cover secure settings, the installer, the phone-state permission,
 * telephony, connectivity, and an id supplier service bound by component name. The last test
 * covers RomUtils mapping manufacturers to ROM names and IdsSupplierProxy reading ids from a
 * binder. DeviceInfo and Storage keep static state between calls, so the tests clear
 * DeviceInfo.initialized and Storage.idsBound by hand to force a fresh read.
 */
package cn.renbezo.code;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.android.creator.IdsSupplierService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void initDeviceInfoReadsTheDeviceOnce() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1");
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "store");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager tm = app.getSystemService(TelephonyManager.class);
        shadowOf(tm).setDeviceId("860000000000001");
        shadowOf(tm).setSimOperator("46001");
        // Binding to this component returns a service whose id, "oaid-1", must end up as
        // DeviceInfo.oaid.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.android.creator", "Ids"), new IdsSupplierService("oaid-1"));
        // Clearing the flag makes AdSdk.init bind again, and idling the main looper delivers the
        // connection.
        Storage.idsBound = false;
        AdSdk.init(app);
        shadowOf(Looper.getMainLooper()).idle();

        DeviceInfo.initialized = false;
        // A null context must leave DeviceInfo uninitialised.
        DeviceInfo.initDeviceInfo(null);
        assertFalse(DeviceInfo.initialized);
        DeviceInfo.initDeviceInfo(app);
        assertEquals("a1", DeviceInfo.androidId);
        assertEquals("store", DeviceInfo.sdkChannel);
        assertEquals("860000000000001", DeviceInfo.imei);
        assertEquals(HashUtils.hash("860000000000001"), DeviceInfo.imeiHash);
        assertEquals("oaid-1", DeviceInfo.oaid);
        // Only the length of oaidHash is checked: 32 characters.
        assertEquals(32, DeviceInfo.oaidHash.length());
        assertEquals(1, DeviceInfo.deviceType);
        assertEquals(Build.MODEL, DeviceInfo.model);
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, DeviceInfo.screenWidth);
        assertEquals("CUCC", DeviceInfo.carrierCode);
        assertEquals(-1, DeviceInfo.browserVersion);

        // initialized is still true here, so the call does not reread telephony and the carrier
        // stays "CUCC". Only after the flag is cleared does the unknown operator give "UNKNOWN".
        shadowOf(tm).setSimOperator("00000");
        DeviceInfo.initDeviceInfo(app);
        assertEquals("CUCC", DeviceInfo.carrierCode);
        DeviceInfo.initialized = false;
        DeviceInfo.initDeviceInfo(app);
        assertEquals("UNKNOWN", DeviceInfo.carrierCode);
    }

    @Test
    public void initRuntimeInfoMapsTheNetwork() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Each row gives the connectivity type, the mobile subtype and the expected
        // NetworkUtils.networkState. The names array holds the expected networkType string, which
        // is empty for both LTE and NR.
        int[][] cases = {{ConnectivityManager.TYPE_WIFI, 0, 100}, {ConnectivityManager.TYPE_ETHERNET, 0, 101},
                {ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, 4},
                {ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR, 5},
                {ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UNKNOWN, 1}};
        String[] names = {"WIFI", "ETHERNET", "", "", "CELL_UNKNOWN"};
        for (int i = 0; i < cases.length; i++) {
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    cases[i][0], cases[i][1], true, NetworkInfo.State.CONNECTED));
            DeviceInfo.initRuntimeInfo(app);
            assertEquals(cases[i][2], NetworkUtils.networkState);
            assertEquals(names[i], DeviceInfo.networkType);
        }
        // With no active network, networkType falls back to "UNKNOWN". The process name equals the
        // package name.
        shadowOf(cm).setActiveNetworkInfo(null);
        DeviceInfo.initRuntimeInfo(app);
        assertEquals("UNKNOWN", DeviceInfo.networkType);
        assertEquals(app.getPackageName(), DeviceInfo.currentProcessName);
        assertEquals(HashUtils.hash(app.getPackageName()), DeviceInfo.processNameHash);
        assertTrue(DeviceInfo.totalMemory >= 0 && DeviceInfo.batteryLevel >= 0);
    }

    @Test
    public void romAndIdServiceBranches() throws Exception {
        // One manufacturer maps to its own ROM name, a second maps to a different name, and an
        // unlisted one maps to "other".
        ShadowBuild.setManufacturer("vivo");
        assertEquals("vivo", RomUtils.getRomInfo().romName);
        ShadowBuild.setManufacturer("OnePlus");
        assertEquals("oppo", RomUtils.getRomInfo().romName);
        ShadowBuild.setManufacturer("Other");
        assertEquals("other", RomUtils.getRomInfo().romName);
        assertFalse(RomUtils.isHuaweiEmui());

        assertEquals("x", new IdsSupplierProxy(new IdsSupplierService("x")).getId());
        // A plain Binder that is not the supplier service yields a null id.
        assertNull(new IdsSupplierProxy(new Binder()).getId());
    }
}
