/*
 * Each call starts a new, unpooled thread, so the runnable never runs on the caller's thread.
 */
package f;

/**
 * Outlined helper of ShayariActionListener: starts the share task on a new thread, as the ad path
 * (AdDismissAction kind 3) does after the ad closes.
 */
public final class g_2 {
    public static void start(Runnable runnable) {
        new Thread(runnable).start();
    }
}
