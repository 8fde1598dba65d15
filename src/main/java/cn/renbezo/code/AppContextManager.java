/*
 * Each call makes a new holder with AdSdk's context, which is null before init.
 */
package cn.renbezo.code;

// Hands out holders of the SDK's application context.
public class AppContextManager {
    public ContextHolder getHolder() {
        return new ContextHolder(this, AdSdk.getContext());
    }
}
