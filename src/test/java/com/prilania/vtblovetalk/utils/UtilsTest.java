/*
 * Exercises the helper classes against the app's real assets and resources under Robolectric. It
 * covers clipboard copy with its toast, whole-file and line-by-line asset reads, and the word list
 * built from an asset folder. It also covers drawing text onto a bitmap, shared-preference round
 * trips and the soft-keyboard helpers.
 */
package com.prilania.vtblovetalk.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;

import com.prilania.vtblovetalk.R;
import com.prilania.vtblovetalk.entitys.WordEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void copyTextFillsTheClipboardUnlessEmpty() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        VTBStringUtils.copyText(context, "我喜欢你");
        assertEquals("我喜欢你", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Clearing the recorded toasts lets the next step prove two things: copying an empty
        // string shows no toast and leaves the earlier clip in place.
        ShadowToast.reset();
        VTBStringUtils.copyText(context, "");
        assertEquals("我喜欢你", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void assetsAreReadWholeAndByLine() {
        // getJson returns the whole asset as one string, and the expected prefix fixes its exact
        // spacing.
        assertTrue(VTBStringUtils.getJson("talk.json", context).startsWith("[  {\"title\": \"初识破冰\""));
        List<String> lines = VTBStringUtils.readFileOnLine(context, "useragreement.txt");
        assertEquals(7, lines.size());
        // Index 1 is the file's second line, which comes back without a line break.
        assertEquals("<h3>***用户协议</h3>", lines.get(1));
    }

    @Test
    public void getWordListsEachFileWithThePictureItsPositionPicks() {
        // Each .txt file in the folder becomes an entry titled by its name without the extension,
        // with folder/name as its path. This folder holds four files.
        List<WordEntity> words = VTBStringUtils.getWord(context, "myljb/gong");
        assertEquals(4, words.size());
        assertEquals("学会倾听", words.get(1).getTitle());
        assertEquals("myljb/gong/学会倾听.txt", words.get(1).getAssetsPath());
        // Pictures are picked by position but not as a plain offset: entry 0 gets bai_15 and entry
        // 1 gets bai_1.
        assertEquals(R.mipmap.bai_15, words.get(0).getImage());
        assertEquals(R.mipmap.bai_1, words.get(1).getImage());
    }

    @Test
    public void drawTextToBitmapKeepsTheSizeAndDrawsTheText() {
        Bitmap source = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.WHITE);
        Bitmap drawn = VTBStringUtils.drawTextToBitmap(context, source, "我喜欢你");
        assertEquals(300, drawn.getWidth());
        assertEquals(200, drawn.getHeight());
        int[] pixels = new int[300 * 200];
        drawn.getPixels(pixels, 0, 300, 0, 0, 300, 200);
        int changed = 0;
        for (int pixel : pixels) {
            if (pixel != Color.WHITE) {
                changed++;
            }
        }
        // At least one pixel must differ from white for the text to count as drawn. The top-left
        // corner staying white shows the background was kept.
        assertTrue(changed > 0);
        assertEquals(Color.WHITE, drawn.getPixel(0, 0));
    }

    @Test
    public void spUtilReadsBackWhatItStored() {
        // BUDGET reads as "0" before anything is stored under it.
        assertEquals("0", SpUtil.getSharePreStr(context, SpUtil.BUDGET));
        SpUtil.putSharePre(context, SpUtil.BUDGET, "520");
        SpUtil.putSharePre(context, "days", 100);
        assertEquals("520", SpUtil.getSharePreStr(context, SpUtil.BUDGET));
        assertEquals(100, SpUtil.getSharePreInt(context, "days", 0));
    }

    @Test
    public void keyboardCalls() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        // hideSoftInput must turn off showing the keyboard on focus. The other two calls are only
        // run, with nothing asserted.
        JokerKeyboardUtil.hideSoftInput(field);
        assertFalse(field.getShowSoftInputOnFocus());
        JokerKeyboardUtil.showSoftInput(field);
        VTBStringUtils.closeSoftKeyboard(activity);
    }
}
