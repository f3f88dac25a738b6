/*
 * Covers small helpers in one test. NumberWrapper truncates 2.5 to 2 for the int and long views,
 * and the cipher helpers give empty parameters and a key with no algorithm, format or bytes. An
 * XML document parses through the activity's handler, and a tab selected through ProxyTab leaves
 * the other tab unselected.
 */
package com.quabevio.apps.board;

import static org.junit.Assert.*;

import com.google.android.material.tabs.TabLayout;
import com.quabevio.apps.board.ProxyHelper.*;
import java.io.ByteArrayInputStream;
import java.security.Key;
import javax.xml.parsers.SAXParserFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiscTest {
    @Test
    public void numberCipherPartsXmlHandlerAndTab() throws Exception {
        NumberWrapper n = new NumberWrapper(2.5);
        assertEquals(2, n.intValue());
        assertEquals(2L, n.longValue());
        assertEquals(2.5f, n.floatValue(), 0);
        assertEquals(2.5, n.doubleValue(), 0);
        assertNotNull(ProxyCipher.createEmptyParams());
        Key k = ProxyCipher.createDummyKey();
        assertNull(k.getAlgorithm());
        assertNull(k.getFormat());
        assertEquals(0, k.getEncoded().length);
        MainActivity m = Slots.launch();
        ProxyXmlHandler h = new ProxyXmlHandler(m.dispatcher);
        assertSame(m, h.handle);
        // Passes only if the parse raises no exception through the handler's callbacks.
        SAXParserFactory.newInstance().newSAXParser()
                .parse(new ByteArrayInputStream("<a b='1'>t<c/></a>".getBytes()), h);
        TabLayout t = new TabLayout(m);
        ProxyTab x = new ProxyTab(), y = new ProxyTab();
        t.addTab(x);
        t.addTab(y);
        y.r();
        assertEquals(1, y.k());
        assertTrue(t.getChildAt(1).isSelected());
        assertFalse(t.getChildAt(0).isSelected());
    }
}
