// Stand-in for the preferences-helper library's PrefHelper: static access to one SharedPreferences file.
package khangtran.preferenceshelper;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefHelper {

    private static Context context;

    private PrefHelper() {
    }

    public static void initHelper(Context context) {
        PrefHelper.context = context.getApplicationContext();
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences("PrefHelper", Context.MODE_PRIVATE);
    }

    public static boolean getBooleanVal(String key) {
        return prefs().getBoolean(key, false);
    }

    public static String getStringVal(String key) {
        return prefs().getString(key, null);
    }

    public static void setVal(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void setVal(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
