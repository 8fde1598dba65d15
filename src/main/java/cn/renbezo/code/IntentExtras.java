/*
 * Constant key names for intent extras; the one here carries the slot id.
 */
package cn.renbezo.code;

public interface IntentExtras {
    String EXTRA_SLOT_ID = "slot_id";
}
