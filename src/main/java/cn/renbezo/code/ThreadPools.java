/*
 * One shared cached pool: threads are created on demand, reused when free, and idle threads
 * expire.
 */
package cn.renbezo.code;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// The SDK's background threads.
public class ThreadPools {
    public static final Executor executor = Executors.newCachedThreadPool();

    public static Executor getExecutor() {
        return executor;
    }
}
