/*
 * Plain holder of one config item's id, value and code.
 */
package cn.renbezo.code;

public class ConfigEntry {
    public String configId;
    public String configValue;
    public int configCode;
}
