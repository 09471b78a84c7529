/*
 * Checks the screen that shows the user agreement and privacy policy in a WebView. Tapping each
 * home entry must open it with the right title and with asset text whose markers are filled in.
 */
package com.prilania.vtblovetalk.ui;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.prilania.commonlibrary.R;
import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.vtblovetalk.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    @Test
    public void homeEntriesShowThePagesWithTheNames() throws Exception {
        Activity home = Launch.launch();
        // entries and titles pair by index: the first entry must open a page titled 用户协议 and the
        // second a page titled 隐私政策.
        int[] entries = {com.prilania.vtblovetalk.R.id.tv_agreement, com.prilania.vtblovetalk.R.id.tv_privacy};
        String[] titles = {"用户协议", "隐私政策"};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            UserPrivacyOrAgreementActivity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
            ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.tv_content));
            // The page hands its HTML to the WebView through loadDataWithBaseURL, so the test
            // waits until the shadow has recorded such a call before reading the data.
            Launch.idleUntil(() -> web.getLastLoadDataWithBaseURL() != null);

            String data = web.getLastLoadDataWithBaseURL().data;
            assertEquals(titles[i], page.getSupportActionBar().getTitle());
            assertTrue(data.contains("微恋爱") && data.contains("样本企业"));
            // The raw agreement asset holds *** markers (UtilsTest reads one). Their absence here,
            // with both names present, shows the page replaced them before loading.
            assertFalse(data.contains("***") || data.contains("###"));
        }
    }

    @Test
    public void noTypeClosesTheScreen() {
        // The activity is built with no intent at all, so it gets no type and must be finishing
        // right after setup.
        UserPrivacyOrAgreementActivity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class).setup().get();
        assertTrue(page.isFinishing());
    }
}
