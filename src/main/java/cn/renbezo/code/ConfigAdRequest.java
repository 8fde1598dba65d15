/*
 * A BaseAdRequest for a position id that owns a RequestEventCallback bound to itself for passing
 * events on.
 */
package cn.renbezo.code;

public class ConfigAdRequest extends BaseAdRequest {

    public final AdEventCallback adEventForwarder = new RequestEventCallback(this);

    public ConfigAdRequest(String posId) {
        super(posId);
    }

}
