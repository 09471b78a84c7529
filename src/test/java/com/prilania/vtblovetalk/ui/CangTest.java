/*
 * Robolectric tests of the acrostic screen against a local poem server. A valid submission must
 * open the detail screen with a correct poem. An unreachable server must produce a toast and close
 * the loading dialog. Empty or too-long input must be refused with a toast. The api.host property
 * points Api at the server's port and is cleared afterward, so later tests see no override.
 */
package com.prilania.vtblovetalk.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtblovetalk.Launch;
import com.prilania.vtblovetalk.R;
import com.prilania.vtblovetalk.ui.mime.cang.CangActivity;
import com.prilania.vtblovetalk.ui.mime.details.CangDetailsActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import poem.PoemServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CangTest {

    @Test
    public void submitShowsThePoemHidingTheCharacters() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        HttpServer server = PoemServer.start(0);
        // Set before the activity is built, so it is in place when Api first builds its service.
        System.setProperty("api.host", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            CangActivity activity = Robolectric.buildActivity(CangActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.et_content)).setText("春夏秋冬");
            // Row indexes count from 0. Row 2 of the styles (藏头, 藏中, 藏尾) is 藏尾, and row 1 of the
            // sizes (五言, 七言) is 七言. So each of the four lines should have seven characters and end
            // in one input character.
            pick(activity.findViewById(R.id.rl_one), 2);
            pick(activity.findViewById(R.id.rl_two), 1);
            assertEquals("藏尾", ((TextView) activity.findViewById(R.id.tv_one)).getText());
            activity.findViewById(R.id.tv_submit).performClick();
            // The request runs on io and its result is posted to the main looper, so the looper is
            // idled until an activity start shows up.
            Launch.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

            // getNextStartedActivity takes the intent that the peek only looked at.
            Intent next = shadowOf(activity).getNextStartedActivity();
            CangDetailsActivity details = Robolectric.buildActivity(CangDetailsActivity.class, next).setup().get();
            assertEquals("春夏秋冬", ((TextView) details.findViewById(R.id.tv_title)).getText());
            // trim removes a trailing newline, so the split gives exactly the four poem lines.
            String[] lines = ((TextView) details.findViewById(R.id.tv_content)).getText().toString().trim().split("\n");
            assertEquals(4, lines.length);
            for (int i = 0; i < 4; i++) {
                assertEquals(7, lines[i].length());
                assertTrue(lines[i].endsWith(String.valueOf("春夏秋冬".charAt(i))));
            }
        } finally {
            System.clearProperty("api.host");
            server.stop(0);
        }
    }

    /**
     * Opens the anchor's popup, clicks the chosen row and checks that picking it closed the popup.
     */
    private static void pick(View anchor, int row) {
        anchor.performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = pop.getContentView().findViewById(R.id.recycler);
        // Without idling, the list has not been laid out and getChildAt(row) returns null.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(row).performClick();
        assertFalse(pop.isShowing());
    }

    @Test
    public void anUnreachableServiceToastsAndClosesTheLoadingDialog() throws Exception {
        HttpServer server = PoemServer.start(0);
        // Stopping the server at once leaves a port with nothing listening, so the connection is
        // refused.
        server.stop(0);
        System.setProperty("api.host", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            CangActivity activity = Robolectric.buildActivity(CangActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.et_content)).setText("春夏");
            activity.findViewById(R.id.tv_submit).performClick();
            // The loading dialog is already showing right after the click, before the request has
            // failed.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            Launch.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            // The toast is APIException's message, the cause's toString, which begins with the
            // exception's class name.
            assertTrue(ShadowToast.getTextOfLatestToast().contains("ConnectException"));
            // hideLoading, called on error, has closed it.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            System.clearProperty("api.host");
        }
    }

    @Test
    public void emptyOrOverEightCharactersAreRefused() {
        CangActivity activity = Robolectric.buildActivity(CangActivity.class).setup().get();
        // An empty string and nine characters lie just outside the accepted range of 1 to 8
        // characters.
        for (String content : new String[]{"", "一二三四五六七八九"}) {
            ((EditText) activity.findViewById(R.id.et_content)).setText(content);
            activity.findViewById(R.id.tv_submit).performClick();
            // Both cases give the same message, and no activity is started.
            assertEquals("请最多输入8个字符作内容", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
