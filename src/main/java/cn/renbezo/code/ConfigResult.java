/*
 * The lists are null until set, and enabled defaults to false.
 */
package cn.renbezo.code;

import java.util.List;

// The SDK config, as ConfigParser read it.
public class ConfigResult {
    public boolean enabled;
    public List<AppEntry> apps;
    public List<String> items;
    public List<Integer> confirmIds;
    public FlushConfig flush;
}
