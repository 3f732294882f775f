/*
 * Tests PreferencesHelper against Robolectric's in-memory SharedPreferences. It covers storing
 * each value kind through both the plain put and the sync put forms, how the stored type follows
 * the value, one instance per file name, and removing and clearing keys. Each test uses its own
 * file name, so values written in one test do not show up in another.
 */
package demo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storesAndReadsEachKindThroughBothPutForms() {
        PreferencesHelper prefs = PreferencesHelper.getInstance(context, "game");
        prefs.putString("name", "box");
        prefs.putBoolean("sound", true);
        prefs.putInt("level", 3);
        // The sync forms report whether the write succeeded; here all three return true.
        assertTrue(prefs.syncPutString("player", "ann"));
        assertTrue(prefs.syncPutBoolean("music", true));
        assertTrue(prefs.syncPutInt("score", 42));

        assertEquals("box", prefs.getString("name"));
        assertTrue(prefs.getBoolean("sound"));
        assertEquals(3, prefs.getInteger("level", 0));
        assertEquals("ann", prefs.getString("player"));
        assertTrue(prefs.getBoolean("music"));
        assertEquals(42, prefs.getInteger("score", 0));
    }

    @Test
    public void valueDecidesTheStoredTypeAndNullWritesNothing() {
        PreferencesHelper prefs = PreferencesHelper.getInstance(context, "rules");
        // The stored type follows the value, not the method name: a String passed to putInt reads
        // back through getString as "5".
        prefs.putInt("level", "5");
        // The Long 5 passed to putObject also reads back through getString as "5".
        prefs.putObject("coins", 5L);
        assertEquals("5", prefs.getString("level"));
        assertEquals("5", prefs.getString("coins"));

        // A null value writes nothing: the sync form returns false, the plain form is ignored, and
        // the earlier "5" stays.
        assertFalse(prefs.syncPutString("level", null));
        prefs.putString("level", null);
        assertEquals("5", prefs.getString("level"));
        // A key that was never written reads as false.
        assertFalse(prefs.getBoolean("missing"));
    }

    @Test
    public void oneInstancePerFileNameAndTheEmptyNameIsTheDefault() {
        // Calling getInstance with no name and with null gives the same default instance, and each
        // other name maps to exactly one cached instance.
        assertSame(PreferencesHelper.getInstance(context), PreferencesHelper.getInstance(context, null));
        assertSame(PreferencesHelper.getInstance(context, "a"), PreferencesHelper.getInstance(context, "a"));
        assertNotSame(PreferencesHelper.getInstance(context, "a"), PreferencesHelper.getInstance(context, "b"));
    }

    @Test
    public void containsRemovesAndClears() {
        PreferencesHelper prefs = PreferencesHelper.getInstance(context, "keys");
        prefs.putString("a", "1");
        prefs.putString("b", "2");
        // Removing one key leaves the others; clearAll then empties the whole file.
        prefs.removeForKey("a");
        assertFalse(prefs.containKey("a"));
        assertTrue(prefs.containKey("b"));

        prefs.clearAll();
        assertFalse(prefs.containKey("b"));
    }
}
