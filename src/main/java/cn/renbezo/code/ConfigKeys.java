/*
 * Holds string constants for configuration keys. The lettered keys are resolved once through
 * StringTable.lookup when the interface is first initialized. The last three are plain literals:
 * configId, configValue and configCode.
 */
package cn.renbezo.code;

public interface ConfigKeys {
    /**
     * Every field here is implicitly public static final, and each lookup call runs when the
     * interface is first initialized, so StringTable must be usable by the time any lettered key
     * is read.
     */
    String configKeyA = StringTable.lookup("");
    String configKeyB = StringTable.lookup("");
    String configKeyC = StringTable.lookup("");
    String configKeyD = StringTable.lookup("");
    String configKeyE = StringTable.lookup("");
    String configKeyF = StringTable.lookup("");
    String configKeyG = StringTable.lookup("");
    String configKeyH = StringTable.lookup("");
    String configKeyI = StringTable.lookup("");
    String configKeyJ = StringTable.lookup("");
    String configKeyK = StringTable.lookup("");
    String configKeyL = StringTable.lookup("");
    String configKeyM = StringTable.lookup("");
    String configKeyN = StringTable.lookup("");

    String configKeyO = StringTable.lookup("");
    String configKeyP = StringTable.lookup("");
    String configKeyQ = StringTable.lookup("");
    String configKeyR = StringTable.lookup("");

    String configKeyS = StringTable.lookup("");
    String configKeyT = StringTable.lookup("");
    String configKeyU = StringTable.lookup("");
    String configKeyV = StringTable.lookup("");
    String configKeyW = StringTable.lookup("");
    String configKeyX = StringTable.lookup("");
    String configKeyY = StringTable.lookup("");
    String configKeyZ = StringTable.lookup("");

    String configKeyAa = StringTable.lookup("");
    String configKeyBb = StringTable.lookup("");
    String configKeyCc = StringTable.lookup("");
    String configKeyDd = StringTable.lookup("");
    String configKeyEe = StringTable.lookup("");
    String configKeyFf = StringTable.lookup("");
    String configKeyGg = StringTable.lookup("");
    String configKeyHh = StringTable.lookup("");
    String configKeyIi = StringTable.lookup("");
    String configKeyJj = StringTable.lookup("");
    String configKeyKk = StringTable.lookup("");
    String configKeyLl = StringTable.lookup("");
    String configKeyMm = StringTable.lookup("");

    /**
     * These three are compile-time constants, so callers get them inlined, and reading them does
     * not trigger the lookup calls above.
     */
    String KEY_CONFIG_ID = "configId";
    String KEY_CONFIG_VALUE = "configValue";
    String KEY_CONFIG_CODE = "configCode";
}
