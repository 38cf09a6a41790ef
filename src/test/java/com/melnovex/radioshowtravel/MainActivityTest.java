/*
 * Runs MainActivity under Robolectric and checks that its background task stores and displays the
 * expected stream. Each test clears the shared Constant.itemRadio and starts the task. It then
 * polls until the task sets the field again, so a non-null value marks completion.
 */
package com.melnovex.radioshowtravel;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.melnovex.radioshowtravel.utilities.Constant;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MainActivity activity;

    @Before
    public void launch() throws InterruptedException {
        Constant.itemRadio = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForRadio();
    }

    @Test
    public void startShowsConfiguredStream() {
        // The configured address is expected back unchanged, so this holds only while it ends in
        // neither .m3u nor .pls.
        assertEquals(Config.RADIO_STREAM_URL, Constant.itemRadio.getRadioUrl());
        assertEquals(Config.RADIO_STREAM_URL, shownText());
    }

    @Test
    public void taskTurnsM3UPlaylistIntoFirstStream() throws Exception {
        File file = tmp.newFile("radio.m3u");
        Files.write(file.toPath(), "#EXTM3U\n#EXTINF:-1,First\nhttp://one.test/live\nhttp://two.test/aac\n".getBytes());

        // Cleared again because launch already filled it; otherwise waitForRadio would return at
        // once.
        Constant.itemRadio = null;
        activity.new LoadRadio().execute(file.toURI().toURL().toString());
        waitForRadio();

        assertEquals("http://one.test/live", Constant.itemRadio.getRadioUrl());
        assertEquals("http://one.test/live", shownText());
    }

    /**
     * Polls for up to 10000 ms, draining the main looper on each pass so onPostExecute can run; on
     * timeout it just returns, and the assertions then fail.
     */
    private void waitForRadio() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (Constant.itemRadio == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private String shownText() {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }
}
