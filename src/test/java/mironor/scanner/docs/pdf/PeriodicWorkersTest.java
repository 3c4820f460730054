/*
 * Tests how the app's start schedules its periodic worker through WorkManager's unique work
 * PERIODIC_SCHEDULER_WORKER and the SHAREDPREFERENCE_PERIODIC_WORKERS_SCHEDULED preference flag.
 * With no flag, a start must leave one unfinished unique work and set the flag. With the flag
 * already set, a start must cancel a pending job tagged PERIODIC_WORKERS_TAG_UPLOAD and still
 * leave one unfinished unique work.
 */
package mironor.scanner.docs.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import androidx.work.OneTimeWorkRequest;
import mironor.scanner.docs.cloud.service.UploadWorker;
import mironor.scanner.docs.pdf.ui.splash.SplashActivity;
import org.robolectric.Robolectric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The start schedules the periodic worker once and notes that it did; once scheduled, a start
 * cancels the old periodic jobs that are still pending and schedules the worker anew.
 */
@RunWith(StartApp.AndroidRunner.class)
public class PeriodicWorkersTest {

    @Test
    public void theStartSchedulesThePeriodicWorker() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // start follows the launcher flow while idling the main looper, which gives the scheduling
        // code time to run.
        StartApp.start();
        List<WorkInfo> work = WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork("PERIODIC_SCHEDULER_WORKER").get();
        assertEquals(1, work.size());
        assertFalse(work.get(0).getState().isFinished());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("SHAREDPREFERENCE_PERIODIC_WORKERS_SCHEDULED", false));
    }

    @Test
    public void aLaterStartReplacesTheOldPeriodicJobs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkManager workManager = WorkManager.getInstance(context);
        // This makes the launch behave as a later start; commit writes synchronously, so the
        // splash screen sees the flag.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("SHAREDPREFERENCE_PERIODIC_WORKERS_SCHEDULED", true).commit();
        // The one-day delay keeps this job pending throughout the test, so it can only finish by
        // being cancelled.
        OneTimeWorkRequest oldUpload = new OneTimeWorkRequest.Builder(UploadWorker.class)
                .setInitialDelay(1, TimeUnit.DAYS).addTag("PERIODIC_WORKERS_TAG_UPLOAD").build();
        // Waiting on the result makes sure the job is stored before the splash screen starts.
        workManager.enqueue(oldUpload).getResult().get();
        UUID id = oldUpload.getId();

        Robolectric.buildActivity(SplashActivity.class).setup();
        // Polls up to 50 rounds, each advancing the main looper's clock 100 ms and sleeping 20 ms
        // for WorkManager's executors, and stops as soon as the job is finished; a cancelled job
        // counts as finished.
        for (int i = 0; i < 50 && !workManager.getWorkInfoById(id).get().getState().isFinished(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfoById(id).get().getState());
        List<WorkInfo> work = workManager.getWorkInfosForUniqueWork("PERIODIC_SCHEDULER_WORKER").get();
        assertEquals(1, work.size());
        assertFalse(work.get(0).getState().isFinished());
    }
}
