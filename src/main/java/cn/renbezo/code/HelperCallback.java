/*
 * Holds the reward video controller so the helper can reach it.
 */
package cn.renbezo.code;

// The event helper's way back to its reward video screen.
public class HelperCallback {
    public final RewardVideoController controller;

    public HelperCallback(RewardVideoController controller) {
        this.controller = controller;
    }
}
