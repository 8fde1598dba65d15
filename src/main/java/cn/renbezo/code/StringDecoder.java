package cn.renbezo.code;

// The code's own strings stay hidden: no decoder is written, the argument comes back as it is.
public class StringDecoder {
    /**
     * An identity mapping: callers get back the same String reference, null included.
     */
    public static String decode(String s) {
        return s;
    }
}
