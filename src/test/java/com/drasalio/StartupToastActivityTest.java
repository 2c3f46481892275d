/*
 * Robolectric tests for StartupToastActivity. Launching it through the package's launch intent
 * must show five long toasts that all carry the same text. Calling DoSmth from a background thread
 * must finish without error and show no toast. Calling ll must only queue work on the caller's
 * looper, and running that work must throw UnsatisfiedLinkError.
 */
package com.drasalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;
import java.util.List;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartupToastActivityTest {

    @Test
    public void launchShowsFiveLongToastsOfOneText() {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager()
                .getLaunchIntentForPackage(application.getPackageName());
        // Checks that the manifest's launcher entry resolves to this activity before the activity
        // is built.
        assertEquals(StartupToastActivity.class.getName(), launch.getComponent().getClassName());

        Robolectric.buildActivity(StartupToastActivity.class, launch).setup();
        // Runs anything posted to the main looper, so toasts queued during startup are counted.
        shadowOf(Looper.getMainLooper()).idle();

        List<Toast> toasts = shadowOf(application).getShownToasts();
        assertEquals(5, toasts.size());
        String latest = ShadowToast.getTextOfLatestToast();
        assertEquals(38, latest.length());
        for (Toast toast : toasts) {
            // Reads each toast's text through the shadow's private "text" field.
            String text = ReflectionHelpers.getField(shadowOf(toast), "text");
            System.out.println(text);
            assertEquals(latest, text);
            assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        }
    }

    @Test
    public void doSmthOffLooperSwallowsTheFailureAndShowsNothing() throws Exception {
        FutureTask<Void> task = new FutureTask<>(
                () -> StartupToastActivity.DoSmth(RuntimeEnvironment.getApplication()), null);
        new Thread(task).start();
        // get() would throw ExecutionException if DoSmth had thrown, so reaching the next line
        // shows the failure was swallowed.
        task.get();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void llPostsTheLibraryLoadToTheCallersLooper() {
        StartupToastActivity.ll();
        // The queue is not idle, so ll() posted work rather than running it inline.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        assertThrows(UnsatisfiedLinkError.class, () -> shadowOf(Looper.getMainLooper()).idle());
    }
}
