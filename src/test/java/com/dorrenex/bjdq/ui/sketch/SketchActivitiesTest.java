/*
 * Opens two sketch pages under Robolectric and checks the word each one shows. Each page's first
 * child in the content frame is a TextView holding a fixed word. The test also captures standard
 * output to check that the two pages' static helpers each print one "Hello" line.
 */
package com.dorrenex.bjdq.ui.sketch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrenex.bjdq.TestEnv;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SketchActivitiesTest {

    @Before
    public void setUp() {
        TestEnv.setUp();
    }

    /**
     * Runs the page through its whole lifecycle, then reads the text of the first view in
     * android.R.id.content, which must be a TextView or the cast fails.
     */
    private static String shown(Class<? extends Activity> page) {
        ViewGroup content = Robolectric.buildActivity(page).setup().get().findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void pagesOpenWithTheirLayoutsAndHelpersPrintHello() {
        assertEquals("Blank", shown(BlankActivity.class));
        assertEquals("Empty", shown(EmptyActivity.class));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush is on so each printed line reaches the buffer before the check.
        System.setOut(new PrintStream(printed, true));
        try {
            BlankActivity.logHello(null);
            EmptyActivity.printSplash(null);
        } finally {
            // Restored in finally so a helper that throws cannot leave System.out redirected for
            // later tests.
            System.setOut(out);
        }
        // Carriage returns are removed so the check also holds where the line separator is \r\n.
        assertEquals("Hello\nHello\n", printed.toString().replace("\r", ""));
    }
}
