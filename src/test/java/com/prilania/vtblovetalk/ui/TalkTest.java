/*
 * Drives the talk browser and the scene search under Robolectric. The browser must build one tab
 * per category with a pager fragment per tab, list scenes whose chat bubbles alternate sides, and
 * restore its scenes after recreation. Search must warn on an empty field and show or hide its
 * empty notice by result count.
 */
package com.prilania.vtblovetalk.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prilania.vtblovetalk.Launch;
import com.prilania.vtblovetalk.R;
import com.prilania.vtblovetalk.ui.mime.search.SearchActivity;
import com.prilania.vtblovetalk.ui.mime.talk.TalkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TalkTest {

    @Test
    public void browseShowsATabPerCategoryAndBubblesOnTheirSides() throws Exception {
        TalkActivity activity = Robolectric.buildActivity(TalkActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Tabs are not read right after setup; the test waits until three exist, then checks the
        // first and last titles.
        Launch.idleUntil(() -> tabs.getTabCount() == 3);
        assertEquals("初识破冰", tabs.getTabAt(0).getText());
        assertEquals("化解矛盾", tabs.getTabAt(2).getText());

        // This is the tag FragmentPagerAdapter gives a page: android:switcher:, then the pager id,
        // then the position. It finds the first tab's fragment.
        Fragment first = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":0");
        RecyclerView recycler = first.getView().findViewById(R.id.recycler);
        assertEquals(2, recycler.getAdapter().getItemCount());
        // Child 0 is the first scene row laid out, and it must hold four bubbles.
        View scene = recycler.getChildAt(0);
        assertEquals("第一次加好友", ((TextView) scene.findViewById(R.id.tv_title)).getText());
        ViewGroup bubbles = scene.findViewById(R.id.ll_content);
        assertEquals(4, bubbles.getChildCount());
        // Bubbles alternate by position. Index 0 is the woman's, showing her avatar and hiding
        // view_one; index 1 is the man's, showing his avatar and hiding view_two.
        View woman = bubbles.getChildAt(0);
        View man = bubbles.getChildAt(1);
        assertEquals("你好，请问你是？", ((TextView) woman.findViewById(R.id.tv_content)).getText());
        assertEquals(View.VISIBLE, woman.findViewById(R.id.iv_woman).getVisibility());
        assertEquals(View.GONE, woman.findViewById(R.id.view_one).getVisibility());
        assertEquals(View.VISIBLE, man.findViewById(R.id.iv_man).getVisibility());
        assertEquals(View.GONE, man.findViewById(R.id.view_two).getVisibility());
    }

    @Test
    public void scenesComeBackWhenTheScreenIsRecreated() throws Exception {
        ActivityController<TalkActivity> controller = Robolectric.buildActivity(TalkActivity.class).setup();
        Launch.idleUntil(() -> ((TabLayout) controller.get().findViewById(R.id.tabLayout)).getTabCount() == 3);
        // recreate destroys and rebuilds the activity, so the wait is repeated on the new instance
        // before the first fragment is looked up again by the same tag.
        controller.recreate();
        Launch.idleUntil(() -> ((TabLayout) controller.get().findViewById(R.id.tabLayout)).getTabCount() == 3);
        Fragment first = controller.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":0");
        RecyclerView recycler = first.getView().findViewById(R.id.recycler);
        assertEquals(2, recycler.getAdapter().getItemCount());
    }

    @Test
    public void searchFindsScenesByKeyword() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.et_search);
        View search = activity.findViewById(R.id.iv_search);
        RecyclerView results = activity.findViewById(R.id.recyclerView);
        View warn = activity.findViewById(R.id.ll_warn);

        // With the field empty, tapping search must only show this toast.
        search.performClick();
        assertEquals("请先输入需要搜索的内容.", ShadowToast.getTextOfLatestToast());

        // One keyword matches exactly one scene and hides ll_warn. A keyword with no match empties
        // the list and shows ll_warn again.
        field.setText("香山");
        search.performClick();
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals(View.GONE, warn.getVisibility());

        field.setText("火星");
        search.performClick();
        assertEquals(0, results.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, warn.getVisibility());
    }
}
