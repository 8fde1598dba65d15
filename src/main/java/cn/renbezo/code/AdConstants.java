/*
 * Holds string constants, each computed once when the interface is initialized by passing a
 * literal through StringDecoder.decode. TEXT_W and TEXT_X come from static helpers instead of a
 * direct call. Every field is implicitly public, static and final, so no value changes after
 * initialization.
 */
package cn.renbezo.code;

public interface AdConstants {
    /**
     * Interface fields initialize in declaration order, so the first access to any of these
     * constants runs every decode; an exception from decode fails that initialization.
     */
    String TEXT_A = StringDecoder.decode("");
    String TEXT_B = StringDecoder.decode("");
    String TEXT_C = StringDecoder.decode("");
    String TEXT_D = StringDecoder.decode("");
    String TEXT_E = StringDecoder.decode("");
    String TEXT_F = StringDecoder.decode("");
    String TEXT_G = StringDecoder.decode("");
    String TEXT_H = StringDecoder.decode("");
    String TEXT_I = StringDecoder.decode("");
    String TEXT_J = StringDecoder.decode("");
    String TEXT_K = StringDecoder.decode("");
    String TEXT_L = StringDecoder.decode("");
    String TEXT_M = StringDecoder.decode("");
    String TEXT_N = StringDecoder.decode("");
    String TEXT_O = StringDecoder.decode("");
    String TEXT_P = StringDecoder.decode("");
    String TEXT_Q = StringDecoder.decode("");
    String TEXT_R = StringDecoder.decode("");
    String TEXT_S = StringDecoder.decode("");
    String TEXT_T = StringDecoder.decode("");
    String TEXT_U = StringDecoder.decode("");
    String TEXT_V = StringDecoder.decode("");
    String TEXT_W = loadTextW();

    /**
     * Calls decode twice and returns only the second result; the first call's return value is
     * discarded.
     */
    static String loadTextW() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    String TEXT_X = loadTextX();

    /**
     * Same shape as loadTextW: the first decode result is discarded and the second becomes TEXT_X.
     */
    static String loadTextX() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    String TEXT_Y = StringDecoder.decode("");

    String TEXT_Z = StringDecoder.decode("");

    String TEXT_AA = StringDecoder.decode("");

    String TEXT_AB = StringDecoder.decode("");

    String TEXT_AC = StringDecoder.decode("");

    String TEXT_AD = StringDecoder.decode("");

    String TEXT_AE = StringDecoder.decode("");

    String TEXT_AF = StringDecoder.decode("");

    String TEXT_AG = StringDecoder.decode("");

    String TEXT_AH = StringDecoder.decode("");

    String TEXT_AI = StringDecoder.decode("");

    String TEXT_AJ = StringDecoder.decode("");

    String TEXT_AK = StringDecoder.decode("");

    String TEXT_AL = StringDecoder.decode("");

    String TEXT_AM = StringDecoder.decode("");

    String TEXT_AN = StringDecoder.decode("");

    String TEXT_AO = StringDecoder.decode("");

    String TEXT_AP = StringDecoder.decode("");

    String TEXT_AQ = StringDecoder.decode("");

    String TEXT_AR = StringDecoder.decode("");

    String TEXT_AS = StringDecoder.decode("");

    String TEXT_AT = StringDecoder.decode("");

    String TEXT_AU = StringDecoder.decode("");
}
