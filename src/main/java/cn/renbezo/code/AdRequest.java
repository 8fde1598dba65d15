/*
 * A slot's request: the ad material it shows, a skip flag, and the slot ids that
 * AdUtils.recordShow appends, with duplicates kept.
 */
package cn.renbezo.code;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    public boolean skipEnabled;
    public final List<String> records = new ArrayList<>();
    // the ad the slot shows
    public AdMaterial material;
}
