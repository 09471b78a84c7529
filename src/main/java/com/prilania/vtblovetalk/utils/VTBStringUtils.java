/*
 * Static helpers with no shared state: they hide the soft keyboard, copy text to the clipboard
 * with a toast, and draw a caption onto a copy of a bitmap. Others build WordEntity lists from the
 * files in an assets folder, choosing each thumbnail by folder and position, and read asset text
 * files either as one string or line by line. The asset readers handle an IOException by printing
 * it and returning whatever they had collected up to that point.
 */
package com.prilania.vtblovetalk.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.prilania.commonlibrary.utils.ToastUtils;
import com.prilania.vtblovetalk.R;
import com.prilania.vtblovetalk.entitys.WordEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VTBStringUtils {



    /**
     * 关闭输入法
     */
    public static void closeSoftKeyboard(Context context) {
        // The context must be an Activity, because it is cast to one; when no view has focus,
        // nothing happens.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && ((Activity) context).getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * 复制文本域
     */
    public static void copyText(Context context, String copyContent) {
        // Null or empty text returns before the clipboard is touched, so no success toast appears.
        if (TextUtils.isEmpty(copyContent))
            return;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", copyContent);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShort("复制成功");

    }
    /**
     * 绘制文字到图片上面
     */
    public static Bitmap drawTextToBitmap(Context gContext, Bitmap bitmap,
                                          String gText) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Draws onto a new ARGB_8888 bitmap of the same size and returns that copy, even when
        // gText is empty.
        Bitmap image = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawBitmap(bitmap, 0, 0, null);

        if (!TextUtils.isEmpty(gText)) {
            // Font size scales 16dp by the ratio of bitmap width to screen width. If 16dp is 48px
            // and the screen is 1080px wide, a 540px-wide bitmap gets 24px text, so the caption
            // keeps its on-screen proportion.
            int screenWid = DimenUtil.getScreenWidth(gContext);
            // 获取字体大小,随不同分辨率改变字体大小
            float fontSize = DimenUtil.dp2px(gContext, 16) * bitmapWidth / screenWid;
            TextPaint textPaint = new TextPaint();
            Rect bounds = new Rect();
            textPaint.setTextSize(fontSize);
            textPaint.setShadowLayer(0.5f, 0, 1, Color.YELLOW);
            textPaint.setAntiAlias(true);
            textPaint.getTextBounds(gText, 0, gText.length(), bounds);
            textPaint.setColor(gContext.getResources().getColor(R.color.colorCyan375));
            // Lines wrap at the bitmap width minus one font size and are centred within that
            // width, with normal spacing plus 0.5px between lines.
            StaticLayout layout = new StaticLayout(gText, 0, gText.length(), textPaint,
                    (int) (bitmapWidth - fontSize), Layout.Alignment.ALIGN_CENTER, 1.0F, 0.5f,
                    true);

            // 绘制文字位置
            canvas.translate(DimenUtil.dp2px(gContext, 8) * bitmapWidth / screenWid,
                    bitmapHeight - layout.getHeight() - DimenUtil.dp2px(gContext, 24));

            // The translate above shifts x by 8dp scaled like the font. It places the layout's
            // bottom 24dp (unscaled) above the bitmap's bottom edge, so longer, multi-line
            // captions grow upward.
            layout.draw(canvas);

        }

        canvas.save();
        canvas.restore();
        return image;
    }


    /**
     * 读取assets目录下的文件，生成词条列表
     */

    public static List<WordEntity> getWord(Context context, String index) {
        // Each file in the assets folder named by index becomes one entry, titled with the name up
        // to its last dot, so "a.b.txt" gives "a.b". A name without a dot makes substring throw,
        // and the IOException handler does not catch that.
        List<WordEntity> entitys = new ArrayList<>();
        String[] files = null;
        try {
            files = context.getAssets().list(index);
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    String s = files[i].substring(0, files[i].lastIndexOf("."));
                    WordEntity entity = new WordEntity();
                    entity.setAssetsPath(index + "/" + files[i]);
                    // The thumbnail depends on the folder and on the file's position in the
                    // listing, not on the file's content.
                    entity.setImage(getImage(index,i));
                    entity.setTitle(s);
                    // nextInt(5000) gives 0 to 4999, so the count lies between 3000 and 7999 and
                    // changes on every call.
                    entity.setWatched(new Random().nextInt(5000)+3000);
                    entitys.add(entity);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return entitys;
    }

    /**
     * Cycles through fifteen images by position: i % 15 from 1 to 14 picks image 1 to 14, and 0
     * picks image 15. So i = 0 and i = 15 both get image 15, and i = 16 gets image 1. The bai set
     * serves the gong folder, the jian set serves jian, chu and wen, and any other folder gets
     * bai_15.
     */
    private static int getImage(String index,int i){
        int image = R.mipmap.bai_15;
        if("myljb/gong".equals(index)){
            switch (i % 15) {
                case 1:
                    image =  R.mipmap.bai_1;
                    break;
                case 2:
                    image =  R.mipmap.bai_2;
                    break;
                case 3:
                    image =  R.mipmap.bai_3;
                    break;
                case 4:
                    image =  R.mipmap.bai_4;
                    break;
                case 5:
                    image =  R.mipmap.bai_5;
                    break;
                case 6:
                    image =  R.mipmap.bai_6;
                    break;
                case 7:
                    image =  R.mipmap.bai_7;
                    break;
                case 8:
                    image =  R.mipmap.bai_8;
                    break;
                case 9:
                    image =  R.mipmap.bai_9;
                    break;
                case 10:
                    image =  R.mipmap.bai_10;
                    break;
                case 11:
                    image =  R.mipmap.bai_11;
                    break;
                case 12:
                    image =  R.mipmap.bai_12;
                    break;
                case 13:
                    image =  R.mipmap.bai_13;
                    break;
                case 14:
                    image =  R.mipmap.bai_14;
                    break;
                default:
                    image =  R.mipmap.bai_15;
                    break;
            }
        }else if("myljb/jian".equals(index)||"myljb/chu".equals(index)||"myljb/wen".equals(index)){
            switch (i % 15) {
                case 1:
                    image =  R.mipmap.jian_1;
                    break;
                case 2:
                    image =  R.mipmap.jian_2;
                    break;
                case 3:
                    image =  R.mipmap.jian_3;
                    break;
                case 4:
                    image =  R.mipmap.jian_4;
                    break;
                case 5:
                    image =  R.mipmap.jian_5;
                    break;
                case 6:
                    image =  R.mipmap.jian_6;
                    break;
                case 7:
                    image =  R.mipmap.jian_7;
                    break;
                case 8:
                    image =  R.mipmap.jian_8;
                    break;
                case 9:
                    image =  R.mipmap.jian_9;
                    break;
                case 10:
                    image =  R.mipmap.jian_10;
                    break;
                case 11:
                    image =  R.mipmap.jian_11;
                    break;
                case 12:
                    image =  R.mipmap.jian_12;
                    break;
                case 13:
                    image =  R.mipmap.jian_13;
                    break;
                case 14:
                    image =  R.mipmap.jian_14;
                    break;
                default:
                    image =  R.mipmap.jian_15;
                    break;
            }
        }
        return image;
    }

    /**
     * Lines are appended without separators, so the result is the file's text with line breaks
     * removed. A missing or unreadable file yields the text read so far, which may be empty. The
     * reader uses the platform default charset, which is UTF-8 on Android.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                // try-with-resources closes the reader whether reading ends normally or throws.
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Returns one element per line, without line terminators. If the file cannot be opened or
     * read, the list holds only the lines read before the failure.
     */
    public static List<String> readFileOnLine(Context context, String fileName) {
        List<String> list = new ArrayList<>();
        try (InputStream inputStream = context.getAssets().open(fileName);
             BufferedReader br = new BufferedReader(new InputStreamReader(
                    inputStream))) {
            String line;
            while ((line = br.readLine()) != null) {
                list.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

}
