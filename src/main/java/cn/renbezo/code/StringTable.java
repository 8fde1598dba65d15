package cn.renbezo.code;

// The code's own strings stay hidden: no decoder is written, the argument comes back as it is.
public class StringTable {
    /**
     * An identity mapping: callers get back the same String reference, null included.
     */
    public static String lookup(String s) {
        return s;
    }
}
