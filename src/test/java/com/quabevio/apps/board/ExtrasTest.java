/*
 * Checks the typed extra accessors. BundleAccessor writes into the bundle that saving the
 * activity's state hands to the dispatcher, and IntentExtrasAccessor reads the same values back
 * after they are copied into the activity's intent.
 */
package com.quabevio.apps.board;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;
import com.quabevio.apps.board.ProxyHelper.BundleAccessor;
import com.quabevio.apps.board.ProxyHelper.IntentExtrasAccessor;
import java.util.List;
import java.util.function.BiFunction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {
    ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
    Intent in = c.get().getIntent();
    IntentExtrasAccessor x = new IntentExtrasAccessor(in);

    /**
     * Saves the state into a new bundle and wraps the first argument of the resulting dispatcher
     * call, so writes land in the bundle the activity saved into.
     */
    BundleAccessor savedState() {
        c.saveInstanceState(new Bundle());
        return new BundleAccessor(Slots.lastArgs(c.get().dispatcher)[0]);
    }

    @Test
    public void typedValuesWriteAndReadScalarOrArrayBySKey() {
        BundleAccessor a = savedState();
        List<BiFunction<Object, Object, Object>> w = List.of(a::byteValue2, a::charSequenceValue, a::floatValue2,
                a::intValue2, a::longValue2, a::shortValue2), r = List.of(x::getByteExtra2, x::getCharSequenceExtra,
                x::getFloatExtra2, x::getIntExtra2, x::getLongExtra2, x::getShortExtra2);
        Object[] one = {(byte) 1, "c", 1f, 1, 1L, (short) 1}, none = {(byte) 0, null, 0f, 0, 0L, (short) 0},
                many = {new byte[1], new CharSequence[1], new float[1], new int[1], new long[1], new short[1]};
        // Every type reuses the keys k and ks, so each pass overwrites the last and putExtras
        // copies only this type's values. For example, byte 1 is read back through key k, and the
        // unset key z yields the default.
        for (int i = 0; i < 6; i++) {
            assertSame(one[i], w.get(i).apply("k", one[i]));
            assertSame(many[i], w.get(i).apply("ks", many[i]));
            // With a null value the test expects the stored value back: the scalar as an equal
            // value and the array as the same instance.
            assertEquals(one[i], w.get(i).apply("k", null));
            assertSame(many[i], w.get(i).apply("ks", null));
            in.putExtras((Bundle) a.bundle);
            assertEquals(one[i], r.get(i).apply("k", none[i]));
            assertEquals(none[i], r.get(i).apply("z", none[i]));
            assertSame(many[i], r.get(i).apply("ks", none[i]));
        }
        boolean[] bs = {true};
        in.putExtra("t", true).putExtra("ts", bs);
        assertEquals(true, x.getBooleanExtra2("t", false));
        assertSame(bs, x.getBooleanExtra2("ts", null));
    }

    @Test
    public void removeExtraDropsOneKeyOrNullClearsAndANameAddsACategory() {
        BundleAccessor a = savedState();
        a.intValue2("k", 1);
        a.removeExtra("k");
        assertFalse(((Bundle) a.bundle).containsKey("k"));
        // Other saved-state entries remain, so only the one key went.
        assertFalse(((Bundle) a.bundle).isEmpty());
        a.removeExtra(null);
        assertTrue(((Bundle) a.bundle).isEmpty());
        assertSame(in, x.getCharSequenceExtra("k", "cat"));
        assertTrue(in.hasCategory("cat"));
    }
}
