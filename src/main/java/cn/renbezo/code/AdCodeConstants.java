/*
 * Supplies shared string constants in two groups. The first group's values are produced by
 * StringDecoder.decode while the interface is initialized, in declaration order. Four of them come
 * from small static helpers that call decode several times and keep only the final result. The
 * second group holds plain literal keys for enable flags, reset timing, cache window, extra items,
 * package, type, links and flush settings.
 */
package cn.renbezo.code;

// String constants, each decoded through StringDecoder when the interface is initialized.
public interface AdCodeConstants {

    /**
     * Interface fields are implicitly public static final. If any decode call here throws,
     * interface initialization fails with ExceptionInInitializerError and no field in this group
     * can be read afterwards.
     */
    String textLowerA = StringDecoder.decode("");
    String textLowerB = StringDecoder.decode("");
    String textLowerC =  initTextC();
    
    /**
     * Runs from the textLowerC initializer, before textLowerD onward are assigned, so those later
     * fields still read as null here; the helper reads none of them.
     */
    static String initTextC(){
        // The result of this call is discarded, so it affects nothing beyond any side effects
        // decode itself has; only the second call's value reaches textLowerC.
        StringDecoder.decode("");
    	return StringDecoder.decode("");
    }
    
    String textLowerD = StringDecoder.decode("");
    String textLowerE = StringDecoder.decode("");
    String textLowerF = StringDecoder.decode("");
    String textLowerG = StringDecoder.decode("");
    String textLowerH = StringDecoder.decode("");
    String textLowerI = StringDecoder.decode("");
    String textLowerJ = StringDecoder.decode("");
    String textLowerK = StringDecoder.decode("");
    String textLowerL = StringDecoder.decode("");
    String textLowerM = StringDecoder.decode("");
    String textLowerN = StringDecoder.decode("");
    String textLowerO = StringDecoder.decode("");
    String textLowerP = StringDecoder.decode("");
    String textLowerQ = StringDecoder.decode("");
    String textLowerR = StringDecoder.decode("");
    String textLowerS = StringDecoder.decode("");
    String textLowerT = StringDecoder.decode("");
    String textLowerU = StringDecoder.decode("");
    String textLowerV = StringDecoder.decode("");
    String textLowerW = StringDecoder.decode("");
    String textLowerX = StringDecoder.decode("");
    String textLowerY = StringDecoder.decode("");
    String textLowerZ = StringDecoder.decode("");
    
    /**
     * The upper-case series, like the lower-case one, is filled in strict top-to-bottom order
     * after the lower-case fields.
     */
    String textUpperA = StringDecoder.decode("");
    String textUpperB = StringDecoder.decode("");
    String textUpperC = StringDecoder.decode("");
    String textUpperD = StringDecoder.decode("");
    String textUpperE = StringDecoder.decode("");
    String textUpperF = StringDecoder.decode("");
    String textUpperG = StringDecoder.decode("");
    String textUpperH = StringDecoder.decode("");
    String textUpperI = StringDecoder.decode("");
    String textUpperJ = StringDecoder.decode("");
    String textUpperK = StringDecoder.decode("");
    String textUpperL = StringDecoder.decode("");
    String textUpperM = StringDecoder.decode("");
    String textUpperN = StringDecoder.decode("");
    String textUpperO = StringDecoder.decode("");
    String textUpperP = StringDecoder.decode("");
    String textUpperQ = StringDecoder.decode("");
    String textUpperR = StringDecoder.decode("");
    String textUpperS = StringDecoder.decode("");
    String textUpperT = StringDecoder.decode("");
    String textUpperU = StringDecoder.decode("");
    String textUpperV = StringDecoder.decode("");
    String textUpperW = StringDecoder.decode("");
    String textUpperX = StringDecoder.decode("");
    String textUpperY = StringDecoder.decode("");
    String textUpperZ = StringDecoder.decode("");
    
    String textA0= StringDecoder.decode("");
    String textB0 = StringDecoder.decode("");
    String textC0 = StringDecoder.decode("");
    String textD0= initTextD0();
        
    /**
     * Same shape as initTextC: two decode calls, and only the second result becomes textD0.
     */
    static String initTextD0(){
        StringDecoder.decode("");
    	return StringDecoder.decode("");
    }
    
    String textE0 = StringDecoder.decode("");
    String textF0 = StringDecoder.decode("");
    String textG0 = StringDecoder.decode("");
    String textH0 = StringDecoder.decode("");
    String textI0 = StringDecoder.decode("");
    String textJ0 = StringDecoder.decode("");
    String textK0= StringDecoder.decode("");
    String textL0 = StringDecoder.decode("");
    String textM0 = StringDecoder.decode("");
    String textN0 = StringDecoder.decode("");
    String textO0 = StringDecoder.decode("");
    String textP0 = StringDecoder.decode("");
    String textQ0 = StringDecoder.decode("");
    String textR0 = initTextR0();
    
    /**
     * Makes three decode calls and returns only the third; the first two results are dropped.
     */
    static String initTextR0(){
        StringDecoder.decode("");
        StringDecoder.decode("");
    	return StringDecoder.decode("");
    }

    
    String textS0 = StringDecoder.decode("");
    String textT0 = StringDecoder.decode("");
    String textU0 = initTextU0();
    
    /**
     * Same three-call pattern as initTextR0, with the last result assigned to textU0.
     */
    static String initTextU0(){
        StringDecoder.decode("");
        StringDecoder.decode("");
    	return StringDecoder.decode("");
    }
    
    String textV0= StringDecoder.decode("");

    /**
     * These literal-initialized fields are compile-time constants, so callers inline the values.
     * Reading one does not initialize the interface or run any decode, and changing a value
     * requires recompiling every user.
     */
    String KEY_GLOBAL_ENABLED = "globalEnabled";
    String KEY_RESET_HOURS = "resetHours";
    String KEY_LAST_RESET_TIME = "lastResetTime";
    String KEY_ENABLED = "enabled";
    String KEY_CACHE_WINDOW = "cacheWindow";
    String KEY_EXTRA_ITEMS = "extraItems";
    String KEY_PACKAGE = "package";
    String KEY_TYPE = "type";
    String KEY_EXTRA_NAME = "extraName";
    String KEY_LINKS = "links";
    String KEY_FLUSH_CONFIG = "flushConfig";
}
