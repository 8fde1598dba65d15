/*
 * An empty type with no fields or behaviour of its own.
 */
package cn.renbezo.code;

public class ExtraItem {
}
