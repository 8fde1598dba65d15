/*
 * Empty marker interface with no members, so implementing it only tags a type.
 */
package cn.renbezo.code;

public interface AdMarker {
}
