/*
 * Null-tolerant string helpers for the lists and detail screens. The emptiness checks treat null
 * and "" alike; other helpers format amounts, counts and distances, build picture addresses on
 * AppConfig.QINIUURL, scale picture heights, copy to the clipboard and deep-copy lists through
 * Gson. The count and distance formats share oneDecimal, which cuts off extra digits instead of
 * rounding.
 */
package com.zalnerio.uav.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.google.gson.Gson;
import com.zalnerio.uav.AppConfig;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** Text checks and the number, price and address formats of the lists. */
public class StringUtil {

    public static boolean isNotNullOrEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    /** Like isNotNullOrEmpty, but the text "null" some server fields carry counts as empty too. */
    public static boolean stringNotNull(String s) {
        // "null" is compared exactly, so "NULL" or " null" still counts as text.
        return isNotNullOrEmpty(s) && !"null".equals(s);
    }

    public static <T> boolean listNotNull(List<T> list) {
        return list != null && !list.isEmpty();
    }

    /** The text, or "" for null. */
    public static String getText(String s) {
        return s == null ? "" : s;
    }

    /** The address of a picture: a full URL stays as it is, a stored key gets the picture server in front. */
    public static String getImgPath(String path) {
        if (!isNotNullOrEmpty(path)) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // A single leading slash is dropped, so a stored key joins the same way with or without
        // it: "/a/b.jpg" and "a/b.jpg" both become QINIUURL + "a/b.jpg".
        return AppConfig.QINIUURL + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** An amount with thousands separators and at most two decimals: 12500 gives "12,500", 99.5 gives "99.5". */
    public static String formatCurrency(Number amount) {
        // DecimalFormat uses the default locale's symbols and rounds half-even at the second
        // decimal, so 0.125 gives "0.12".
        return new DecimalFormat("#,##0.##").format(amount);
    }

    /** A count with ten thousands as "w": 9999 stays "9999", 12345 gives "1.2w". */
    public static String getFormatNumber(int count) {
        return count < 10000 ? String.valueOf(count) : oneDecimal(count / 10000.0) + "w";
    }

    /** A count with ten thousands as "万": 12345 gives "1.2万". */
    public static String getFormatNumber2(int count) {
        return count < 10000 ? String.valueOf(count) : oneDecimal(count / 10000.0) + "万";
    }

    private static String oneDecimal(double value) {
        // Truncates instead of rounding: 19999 gives 1.9999, floor(19.999) = 19, so "1.9w". "0.#"
        // drops a zero tenth, so 10000 gives "1w".
        return new DecimalFormat("0.#").format(Math.floor(value * 10) / 10);
    }

    /** A distance in metres as "850m" or, from a kilometre on, "1.2km". */
    public static String getFormatDistance(double metres) {
        // Below 1000 m the value is rounded to whole metres, so 999.6 shows as "1000m"; from 1000
        // on it is cut to tenths of a kilometre, so 1999 gives "1.9km".
        return metres < 1000 ? Math.round(metres) + "m" : oneDecimal(metres / 1000) + "km";
    }

    /** The same for a distance the server sends as text; text that is no number is shown as it is. */
    public static String getFormatDistance(String metres) {
        try {
            // parseDouble throws NullPointerException on null, which is caught, so null gives "".
            return getFormatDistance(Double.parseDouble(metres));
        } catch (NullPointerException | NumberFormatException e) {
            return getText(metres);
        }
    }

    /** The height a picture of width x height takes when shown across the whole screen width. */
    public static int getImgHeight(Context context, int width, int height) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Unknown or zero sizes fall back to a square of the screen width, which also keeps the
        // division below from dividing by zero.
        if (width <= 0 || height <= 0) {
            return screenWidth;
        }
        // Multiplying in long first keeps screenWidth * height from overflowing int: a 1080-pixel
        // screen and an 800x600 picture give 1080*600/800 = 810.
        return (int) ((long) screenWidth * height / width);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.showToast(context, "已复制");
    }

    /** A copy of the list whose items are copies too (through JSON), so changing one list leaves the other. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopyList(List<T> list) {
        List<T> copy = new ArrayList<>();
        if (list == null) {
            return copy;
        }
        Gson gson = new Gson();
        for (T item : list) {
            // Each item is written to JSON and read back as its own runtime class, so subclasses
            // keep their type. Fields Gson leaves out, such as transient ones, are not carried
            // over. Null items stay null.
            copy.add(item == null ? null : (T) gson.fromJson(gson.toJson(item), item.getClass()));
        }
        return copy;
    }
}
