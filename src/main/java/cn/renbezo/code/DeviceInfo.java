/*
 * Collects device, app and runtime details into static fields shared across the process.
 * initDeviceInfo fills the values treated as fixed for the app's lifetime, then sets initialized
 * so later calls return at once. initRuntimeInfo can be called repeatedly to refresh process,
 * memory, storage, battery and network values. Many lookups are wrapped so that a failure leaves a
 * default such as null, -1 or 0 instead of throwing. Readers see whatever the last call wrote,
 * since the fields are plain, unsynchronized statics.
 */
package cn.renbezo.code;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.system.Os;
import android.system.StructStat;
import android.system.StructTimespec;
import android.text.TextUtils;

import java.io.File;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfo {

    // ===== 基础设备信息（应用生命周期内不变）=====
    public static String androidId;
    public static String imei;
    public static String imeiHash;
    public static String oaid;
    public static String oaidHash;
    public static String subscriberId;
    public static int deviceType;
    public static String osVersion;
    public static int sdkInt;
    public static String manufacturer;
    public static String brand;
    public static String model;
    public static int screenWidth;
    public static int screenHeight;
    public static float density;
    public static int densityDpi;
    public static String romVersion;
    public static String hwPlatformVersion;
    public static int marketVersion;
    public static int browserVersion;
    public static long bootTimeMillis;
    public static String device;
    public static String country;
    public static String language;
    public static String timeZone;
    public static int cpuCount;
    public static String carrierCode;
    public static String carrierName;
    public static String carrier;
    public static long buildTime;
    public static String dataDirStamp;

    // ===== 应用信息 =====
    public static String appName;
    public static String sdkChannel;
    public static String versionName;
    public static int versionCode;

    // ===== 运行时信息（需要每次刷新）=====
    public static String currentProcessName;
    public static String processNameHash;
    public static String extraIdentifier;
    public static String serialNumber;
    public static String serialNumberHash;
    public static long uptimeBase;
    public static int hostType;
    public static long totalMemory;
    public static long totalStorage;
    public static long availableStorage;
    public static int batteryStatus;
    public static int batteryLevel;
    public static String networkType;

    // 标记基础信息是否已初始化
    public static boolean initialized;

    /**
     * 初始化基础设备信息（应用生命周期内不变的信息）
     * 只需调用一次
     *
     * @param context 上下文
     */
    public static void initDeviceInfo(Context context) {
        // A null context returns without marking initialization, so a later call with a real
        // context still runs.
        if (context == null || initialized) {
            return;
        }

        androidId = DeviceUtils.getAndroidId(context);

        String appLabel = null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pInfo = pm.getPackageInfo(context.getPackageName(), 0);
            appLabel = pInfo.applicationInfo.loadLabel(pm).toString();
        } catch (Exception ignored) {
        }
        appName = appLabel;

        sdkChannel = PackageUtils.getChannel(context);

        // versionCode stays -1 and versionName stays null when the package lookup fails.
        int vCode = -1;
        try {
            vCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception ignored) {
        }
        versionCode = vCode;

        String vName = null;
        try {
            vName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        versionName = vName;

        imei = Storage.getImei(context);
        // Each raw identifier is kept alongside its HashUtils hash.
        imeiHash = HashUtils.hash(imei);

        oaid = Storage.getOaid(context);
        oaidHash = HashUtils.hash(oaid);

        subscriberId = "";

        // 2 marks a tablet and 1 anything else.
        deviceType = DeviceUtils.isTablet(context) ? 2 : 1;

        osVersion = Build.VERSION.RELEASE;

        sdkInt = Build.VERSION.SDK_INT;

        manufacturer = Build.MANUFACTURER;
        brand = Build.BRAND;
        model = Build.MODEL;

        // Display metrics are read once here, so they reflect the orientation and configuration at
        // that moment and are not refreshed after a rotation.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        density = context.getResources().getDisplayMetrics().density;
        densityDpi = context.getResources().getDisplayMetrics().densityDpi;

        romVersion = RomUtils.getRomInfo().romVersion;

        // hwPlatformVersion is assigned only on EMUI; elsewhere it keeps its previous value, which
        // is null on the first run.
        if (RomUtils.isHuaweiEmui()) {
            hwPlatformVersion = RomUtils.isHuaweiEmui() ? RomUtils.getSystemProperty("hw_sc.build.platform.version") : null;
        }

        // Picks a store package by ROM name and stores its version from Storage.queryVersion.
        // marketVersion stays -1 when the ROM matches none of the three names.
        int appVer = -1;
        if (RomUtils.PRIMARY_ROM_NAMES[0].equals(RomUtils.getRomInfo().romName)) {
            appVer = Storage.queryVersion(context, "");
        } else if (RomUtils.VIVO_ROM_NAMES[0].equals(RomUtils.getRomInfo().romName)) {
            appVer = Storage.queryVersion(context, "");
        } else if (RomUtils.OPPO_ROM_NAMES[0].equals(RomUtils.getRomInfo().romName)) {
            appVer = Storage.queryVersion(context, "com.heytap.market");
        }
        marketVersion = appVer;

        // Vivo ROMs query their own browser package; every other ROM queries com.android.browser.
        if (RomUtils.VIVO_ROM_NAMES[0].equals(RomUtils.getRomInfo().romName)) {
            browserVersion = Storage.queryVersion(context, "com.vivo.browser");
        } else {
            browserVersion = Storage.queryVersion(context, "com.android.browser");
        }

        // Wall-clock time minus milliseconds since boot gives the boot instant: now 1,000,000 with
        // 400,000 elapsed gives 600,000. The result shifts if the user changes the clock.
        long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        bootTimeMillis = bootTime;

        device = Build.DEVICE;

        String ctry = null;
        try {
            ctry = Locale.getDefault().getCountry();
        } catch (Exception ignored) {
        }
        country = ctry;

        String lang = null;
        try {
            lang = Locale.getDefault().getLanguage();
        } catch (Exception ignored) {
        }
        language = lang;

        String tz = null;
        try {
            // getDisplayName gives the zone's long display name in the default locale, not its ID.
            tz = TimeZone.getDefault().getDisplayName();
        } catch (Throwable ignored) {
        }
        timeZone = tz;

        int cpu = 0;
        try {
            cpu = Runtime.getRuntime().availableProcessors();
        } catch (Throwable ignored) {
        }
        cpuCount = cpu;

        // Carrier codes 1 to 3 map to fixed labels, and any other code maps to UNKNOWN.
        int code = DeviceUtils.getCarrierCode(context);
        String c;
        switch (code) {
            case 1:
                c = "";
                break;
            case 2:
                c = "";
                break;
            case 3:
                c = "CUCC";
                break;
            default:
                c = "UNKNOWN";
        }
        carrierCode = c;

        carrierName = "";

        carrier = "";
        buildTime = Build.TIME;

        // dataDirStamp stays empty on failure or before Lollipop. From O_MR1 it joins the access
        // time's seconds and nanoseconds with a dot, so tv_sec 1000 and tv_nsec 250 give
        // "1000.250". Between those versions it uses whole seconds followed by ".0".
        String dataDir = "";
        try {
            StructStat stat = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                stat = Os.stat("/data/data");
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                StructTimespec tspec = stat.st_atim;
                dataDir = tspec.tv_sec + "." + tspec.tv_nsec;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dataDir = stat.st_atime + ".0";
            }
        } catch (Throwable ignored) {
        }
        dataDirStamp = dataDir;

        initialized = true;
    }

    /**
     * 刷新运行时信息（动态变化的信息）
     *
     * @param context 上下文
     */
    public static void initRuntimeInfo(Context context) {
        if (context == null) {
            return;
        }

        // Process name and hash are replaced only when a non-empty name differs from the stored
        // one, so the hash is not recomputed on every refresh.
        String procName = DeviceUtils.getProcessName(context);
        if (!TextUtils.isEmpty(procName)) {
            if (TextUtils.isEmpty(currentProcessName) || !TextUtils.equals(currentProcessName, procName)) {
                currentProcessName = procName;
                processNameHash = HashUtils.hash(procName);
            }
        }

        // The serial is fetched once. It is retried on later refreshes only while the stored value
        // is still empty.
        if (TextUtils.isEmpty(serialNumber)) {
            serialNumber = NetworkUtils.getSerial(NetworkUtils.KEY_SERIAL);
            serialNumberHash = HashUtils.hash(serialNumber);
        }

        // Records elapsedRealtime at each refresh, a monotonic reference that wall-clock changes
        // do not affect.
        uptimeBase = SystemClock.elapsedRealtime();

        hostType = DeviceUtils.getHostType(context);

        long totalMem = 0;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memInfo);
            totalMem = memInfo.totalMem;
        } catch (Exception ignored) {
        }
        totalMemory = totalMem;

        // Storage figures describe the external storage directory as block count times block size,
        // done in long arithmetic: 1,000,000 blocks of 4096 bytes give 4,096,000,000, which would
        // overflow an int. Each figure is 0 if its lookup throws.
        long totalStor = 0;
        try {
            File sdPath = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(sdPath.getPath());
            long blockSize = stat.getBlockSize();
            totalStor = (long) stat.getBlockCount() * blockSize;
        } catch (Exception ignored) {
        }
        totalStorage = totalStor;

        long availStorage = 0;
        try {
            File sdPath = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(sdPath.getPath());
            availStorage = (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
        } catch (Exception ignored) {
        }
        availableStorage = availStorage;

        // Passing a null receiver to registerReceiver returns the last sticky battery broadcast.
        // Status falls back to -1 if the extra is missing and to 1 if the call throws; level falls
        // back to 0.
        int battStatus = 1;
        try {
            battStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                    .getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        } catch (Exception ignored) {
        }
        batteryStatus = battStatus;

        int battLevel = 0;
        try {
            battLevel = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                    .getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        } catch (Exception ignored) {
        }
        batteryLevel = battLevel;

        // NetworkUtils.refresh runs first so that networkState describes the current connection
        // before it is mapped to a label.
        NetworkUtils.refresh(context);
        String netType;
        switch (NetworkUtils.networkState) {
            case 1:
                netType = "CELL_UNKNOWN";
                break;
            case 2:
                netType = "";
                break;
            case 3:
                netType = "";
                break;
            case 4:
                netType = "";
                break;
            case 5:
                netType = "";
                break;
            case 100:
                netType = "WIFI";
                break;
            case 101:
                netType = "ETHERNET";
                break;
            default:
                netType = "UNKNOWN";
                break;
        }
        networkType = netType;

    }
}
