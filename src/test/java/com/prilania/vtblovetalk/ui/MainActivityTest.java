/*
 * Robolectric tests of the home screen as the launcher opens it. One checks that the launcher is
 * MainActivity and that its talk entry starts TalkActivity. The other checks that the tips list
 * holds four items and that the second row shows its title, a count text and an image.
 */
package com.prilania.vtblovetalk.ui;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtblovetalk.Launch;
import com.prilania.vtblovetalk.R;
import com.prilania.vtblovetalk.ui.mime.main.MainActivity;
import com.prilania.vtblovetalk.ui.mime.talk.TalkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensHomeAndAnEntryOpensItsScreen() throws Exception {
        Activity home = Launch.launch();
        assertTrue(home instanceof MainActivity);
        home.findViewById(R.id.tv_talk).performClick();
        assertEquals(TalkActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeListsTheTips() throws Exception {
        RecyclerView recycler = Launch.launch().findViewById(R.id.recycler);
        // Four tips are expected from the asset data that initView reads.
        assertEquals(4, recycler.getAdapter().getItemCount());
        // getChildAt works here because setup has already laid out the list.
        TextView title = recycler.getChildAt(1).findViewById(R.id.tv_title);
        TextView count = recycler.getChildAt(1).findViewById(R.id.tv_count);
        ImageView image = recycler.getChildAt(1).findViewById(R.id.iv_word);
        assertEquals("学会倾听", title.getText().toString());
        // Any run of digits followed by 人觉得有用 is accepted.
        assertTrue(count.getText().toString().matches("\\d+人觉得有用"));
        // The image arrives after layout, so the main looper is idled until the drawable is set,
        // for up to 5 s.
        Launch.idleUntil(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
    }
}
