/*
 * Wraps one private SharedPreferences file per name and caches a helper for each name in a static
 * map, so every getInstance call with the same name returns the same object. All put methods go
 * through saveData, which picks the editor call from the value's runtime type. put methods write
 * with apply and return at once; syncPut methods write with commit and report success. A null
 * value is never written.
 */
package demo.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

/**
 * SharedPreferences save data
 *
 */

public class PreferencesHelper {
    private SharedPreferences sp;

    /**
     * Lives for the whole process; the context passed with the first request for a name is the one
     * that opens the file.
     */
    private static SimpleArrayMap<String, PreferencesHelper> spArray = new SimpleArrayMap<>();

    public static PreferencesHelper getInstance(Context context) {
        return getInstance(context, "");
    }

    public static PreferencesHelper getInstance(Context context, String spName) {
        // A null or empty name falls back to "default_spUtil", so getInstance(context) and
        // getInstance(context, null) share one file.
        if (TextUtils.isEmpty(spName)) {
            spName = "default_spUtil";
        }
        PreferencesHelper spUtils = spArray.get(spName);
        if (spUtils == null) {
            spUtils = new PreferencesHelper(context, spName);
            spArray.put(spName, spUtils);
        }
        return spUtils;
    }

    private PreferencesHelper(Context context, String spName) {
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * The type in the method name is not checked: putString("k", 5) stores an int, because
     * saveData looks only at the value.
     */
    public void putString(@NonNull String key, Object value) {
        applyValue(key, value);
    }

    public void putBoolean(@NonNull String key, Object value) {
        applyValue(key, value);
    }

    public void putInt(@NonNull String key, Object value) {
        applyValue(key, value);
    }

    public void putObject(@NonNull String key, Object value) {
        applyValue(key, value);
    }

    public boolean syncPutString(@NonNull String key, Object value) {
        return commitValue(key, value);
    }

    public boolean syncPutBoolean(@NonNull String key, Object value) {
        return commitValue(key, value);
    }

    public boolean syncPutInt(@NonNull String key, Object value) {
        return commitValue(key, value);
    }

    public boolean syncPutObject(@NonNull String key, Object value) {
        return commitValue(key, value);
    }

    public String getString(@NonNull String key) {
        // Returns "" when the key is missing.
        return getString(key, "");
    }

    public String getString(@NonNull String key, @NonNull String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInteger(@NonNull String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    /**
     * Returns false when the key is missing.
     */
    public Boolean getBoolean(@NonNull String key) {
        return sp.getBoolean(key, false);
    }

    private boolean commitValue(@NonNull String key, Object value) {
        SharedPreferences.Editor ed = saveData(key, value);
        // A null value yields no editor, so nothing is written and false is returned.
        if (ed == null) return false;
        return ed.commit();
    }

    private void applyValue(@NonNull String key, Object value) {
        SharedPreferences.Editor ed = saveData(key, value);
        if (ed == null) return;
        ed.apply();
    }

    public boolean containKey(@NonNull String key){
        return sp.contains(key);
    }

    public void clearAll(){
        sp.edit().clear().apply();
    }

    public void removeForKey(@NonNull String key){
        sp.edit().remove(key).apply();
    }

    /**
     * Returns null for a null value, which tells both callers to skip the write.
     */
    private SharedPreferences.Editor saveData(String key, Object value) {
        if (value == null) {
            return null;
        }
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Any other type, such as the Long 5L, is stored as its string form "5", so it must be
            // read back with getString.
            editor.putString(key, String.valueOf(value));
        }
        return editor;
    }

}
