/*
 * Interface constants that are filled by calling StringCodec.decode when the interface is first
 * initialized. None of the fields is a compile-time constant, so the first read of any one of them
 * runs every initializer, in the order written. STRING_28 and STRING_80 come from helper methods,
 * and the boolean initialized, declared last, runs one more batch of decodes. That makes 94 decode
 * calls in all, and 88 of their results are kept. If any decode throws, initialization fails with
 * ExceptionInInitializerError, and later reads of these fields throw NoClassDefFoundError.
 */
package cn.renbezo.code;

public interface AdStringTable {
    /**
     * Interface fields are implicitly public static final, and each initializer runs once per
     * class loader.
     */
    String STRING_1 = StringCodec.decode("");
    String STRING_2 = StringCodec.decode("");
    String STRING_3 = StringCodec.decode("");
    String STRING_4 = StringCodec.decode("");
    String STRING_5 = StringCodec.decode("");
    String STRING_6 = StringCodec.decode("");
    String STRING_7 = StringCodec.decode("");
    String STRING_8 = StringCodec.decode("");
    String STRING_9 = StringCodec.decode("");
    String STRING_10 = StringCodec.decode("");
    String STRING_11 = StringCodec.decode("");
    String STRING_12 = StringCodec.decode("");
    String STRING_13 = StringCodec.decode("");
    String STRING_14 = StringCodec.decode("");
    String STRING_15 = StringCodec.decode("");
    String STRING_16 = StringCodec.decode("");
    String STRING_17 = StringCodec.decode("");
    String STRING_18 = StringCodec.decode("");
    String STRING_19 = StringCodec.decode("");
    String STRING_20 = StringCodec.decode("");
    String STRING_21 = StringCodec.decode("");
    String STRING_22 = StringCodec.decode("");
    String STRING_23 = StringCodec.decode("");
    String STRING_24 = StringCodec.decode("");
    String STRING_25 = StringCodec.decode("");
    String STRING_26 = StringCodec.decode("");
    String STRING_27 = StringCodec.decode("");
    /**
     * This helper runs at this position in the order, so its extra decode happens after STRING_27
     * and before STRING_29.
     */
    String STRING_28 = loadString28();
    String STRING_29 = StringCodec.decode("");
    String STRING_30 = StringCodec.decode("");
    String STRING_31 = StringCodec.decode("");
    String STRING_32 = StringCodec.decode("");
    String STRING_33 = StringCodec.decode("");
    String STRING_34 = StringCodec.decode("");
    String STRING_35 = StringCodec.decode("");
    String STRING_36 = StringCodec.decode("");
    String STRING_37 = StringCodec.decode("");
    String STRING_38 = StringCodec.decode("");
    String STRING_39 = StringCodec.decode("");
    String STRING_40 = StringCodec.decode("");
    String STRING_41 = StringCodec.decode("");
    String STRING_42 = StringCodec.decode("");
    String STRING_43 = StringCodec.decode("");
    String STRING_44 = StringCodec.decode("");
    String STRING_45 = StringCodec.decode("");
    String STRING_46 = StringCodec.decode("");
    String STRING_47 = StringCodec.decode("");
    String STRING_48 = StringCodec.decode("");
    String STRING_49 = StringCodec.decode("");
    String STRING_50 = StringCodec.decode("");
    String STRING_51 = StringCodec.decode("");
    String STRING_52 = StringCodec.decode("");
    String STRING_53 = StringCodec.decode("");
    String STRING_54 = StringCodec.decode("");
    String STRING_55 = StringCodec.decode("");
    String STRING_56 = StringCodec.decode("");
    String STRING_57 = StringCodec.decode("");
    String STRING_58 = StringCodec.decode("");
    String STRING_59 = StringCodec.decode("");
    String STRING_60 = StringCodec.decode("");
    String STRING_61 = StringCodec.decode("");
    String STRING_62 = StringCodec.decode("");
    String STRING_63 = StringCodec.decode("");
    String STRING_64 = StringCodec.decode("");
    String STRING_65 = StringCodec.decode("");
    String STRING_66 = StringCodec.decode("");
    String STRING_67 = StringCodec.decode("");
    String STRING_68 = StringCodec.decode("");
    String STRING_69 = StringCodec.decode("");
    String STRING_70 = StringCodec.decode("");
    String STRING_71 = StringCodec.decode("");
    String STRING_72 = StringCodec.decode("");
    String STRING_73 = StringCodec.decode("");
    String STRING_74 = StringCodec.decode("");
    String STRING_75 = StringCodec.decode("");
    String STRING_76 = StringCodec.decode("");
    String STRING_77 = StringCodec.decode("");
    String STRING_78 = StringCodec.decode("");
    String STRING_79 = StringCodec.decode("");
    /**
     * Like STRING_28, this goes through a helper that makes two decode calls, placed between
     * STRING_79 and STRING_81.
     */
    String STRING_80 = loadString80();
    String STRING_81 = StringCodec.decode("");
    String STRING_82 = StringCodec.decode("");
    String STRING_83 = StringCodec.decode("");
    String STRING_84 = StringCodec.decode("");
    String STRING_85 = StringCodec.decode("");
    String STRING_86 = StringCodec.decode("");
    String STRING_87 = StringCodec.decode("");
    String STRING_88 = StringCodec.decode("");
    /**
     * Declared last, so initialize() runs only after all 88 string fields are set; once
     * initialization succeeds, the value is always true.
     */
    boolean initialized = initialize();

    // Decodes one entry whose result is discarded, then the stored one.
    static String loadString28() {
        // The value from this first call is dropped, and only the second call's result becomes
        // STRING_28.
        StringCodec.decode("");
        return StringCodec.decode("");
    }

    // Decodes one entry whose result is discarded, then the stored one.
    static String loadString80() {
        // The value from this first call is dropped, and only the second call's result becomes
        // STRING_80.
        StringCodec.decode("");
        return StringCodec.decode("");
    }

    // Decodes the remaining entries for their side effect only.
    static boolean initialize() {
        // These four calls run last in the initializer sequence, and their results are not kept
        // anywhere.
        StringCodec.decode("");
        StringCodec.decode("");
        StringCodec.decode("");
        StringCodec.decode("");
        return true;
    }
}
