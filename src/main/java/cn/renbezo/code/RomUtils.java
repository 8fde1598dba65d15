/*
 * Groups device makers into three families by the lower-cased Build.MANUFACTURER. Each family's
 * version is read from its own system property through SystemProperties, reached by reflection.
 * getRomInfo names a family by the first entry of its list, so any maker in a list reports that
 * list's first name. Unknown makers keep their own name and use Build.DISPLAY as the version.
 */
package cn.renbezo.code;

import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;

// Which maker's ROM the device runs, told by its maker, and the ROM's version from its system property.
public class RomUtils {
    public static final String[] PRIMARY_ROM_NAMES = {"huawei", "honor"};
    public static final String[] VIVO_ROM_NAMES = {"vivo"};
    public static final String[] OPPO_ROM_NAMES = {"oppo", "realme", "oneplus"};

    public static class RomInfo {
        public String romName;
        public String romVersion;
    }

    public static RomInfo getRomInfo() {
        RomInfo info = new RomInfo();
        // A null manufacturer becomes the empty string, which matches no list and falls to the
        // last branch.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (Arrays.asList(PRIMARY_ROM_NAMES).contains(maker)) {
            info.romName = PRIMARY_ROM_NAMES[0];
            info.romVersion = getSystemProperty("ro.build.version.emui");
        } else if (Arrays.asList(VIVO_ROM_NAMES).contains(maker)) {
            info.romName = VIVO_ROM_NAMES[0];
            info.romVersion = getSystemProperty("ro.vivo.os.build.display.id");
        } else if (Arrays.asList(OPPO_ROM_NAMES).contains(maker)) {
            info.romName = OPPO_ROM_NAMES[0];
            info.romVersion = getSystemProperty("ro.build.version.opporom");
        } else {
            info.romName = maker;
            info.romVersion = Build.DISPLAY;
        }
        return info;
    }

    public static boolean isHuaweiEmui() {
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"));
    }

    /**
     * Any reflection failure, such as a missing class or method, yields null instead of an
     * exception. The emui check treats null as empty and answers false.
     */
    public static String getSystemProperty(String key) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
