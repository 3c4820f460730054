/*
 * Runnable that, when run, makes exactly one static no-argument call on one of the imported SDK
 * classes, picked by the id given to the constructor. The same instance repeats the same call each
 * time it runs.
 */
package app.startup2;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

/**
 * Runs one of several SDK tasks, chosen by {@code taskId}.
 */
public final class SdkInitTask implements Runnable {
    public final int taskId;

    public SdkInitTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        // Ids 0 to 4 each select their own call.
        switch (taskId) {
            case 0:
                InMobiSdk.b();
                break;
            case 1:
                InMobiUnifiedIdService.a();
                break;
            case 2:
                AnalyticsClient.d();
                break;
            case 3:
                VungleThreadPoolExecutor.c();
                break;
            case 4:
                VungleThreadPoolExecutor.b();
                break;
            // Any other id, including negative ones, falls through to this call.
            default:
                VungleThreadPoolExecutor.a();
                break;
        }
    }
}
