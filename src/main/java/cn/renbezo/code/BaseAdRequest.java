/*
 * posId is fixed at construction and cannot change.
 */
package cn.renbezo.code;

// An ad request for a position.
public class BaseAdRequest {
    public final String posId;

    public BaseAdRequest(String posId) {
        this.posId = posId;
    }
}
