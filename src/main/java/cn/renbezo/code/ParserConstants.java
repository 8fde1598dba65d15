/*
 * Holds the config tag string used by parsers.
 */
package cn.renbezo.code;

public interface ParserConstants {
    String configTag = "config";
}
