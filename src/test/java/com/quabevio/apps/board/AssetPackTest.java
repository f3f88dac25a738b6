/*
 * Robolectric tests of the asset-pack stack behind AssetPackManagerWrapper. Packs p (two files, 8
 * bytes) and q (2 bytes) are written under files/assetpacks/source, and downloads copy them to
 * installed. The tests drive downloads, state queries, deletion, metered-network confirmation and
 * cancellation, using run() to pump the background executor and the main looper and to record each
 * status the dispatcher hears. Statuses follow the Play Core AssetPackStatus numbering (1 pending
 * to 4 completed, 5 failed, 6 canceled, 7 waiting for Wi-Fi, 8 not installed).
 */
package com.quabevio.apps.board;

import static com.quabevio.apps.board.ProxyHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import app.oblanex.*;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.tasks.Task;
import errors.AssetPackException;
import java.io.File;
import java.nio.file.Files;
import java.security.*;
import java.util.*;
import java.util.concurrent.ExecutorService;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AssetPackTest {
    MainActivity a;
    Object d;
    AssetPackManagerWrapper w;
    File root;
    /**
     * The statuses heard by the dispatcher, in order, as appended by run().
     */
    List<Integer> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        a = Slots.launch();
        d = a.dispatcher;
        root = new File(a.getFilesDir(), "assetpacks");
        // p holds 3 + 5 = 8 bytes and q holds 2, which are the totals the tests expect back.
        put("source/p/x", "abc");
        put("source/p/d/y", "12345");
        put("source/q/z", "zz");
    }

    void put(String path, String text) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), text);
    }

    void w(boolean wifi) throws Exception {
        // Without this Wi-Fi network, the tests expect downloads to stop at status 7 until
        // confirmed.
        if (wifi) shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // A new wrapper for each call; run() then lets its startup sync finish.
        w = new AssetPackManagerWrapper(a);
        run();
    }

    /** Lets background and main work finish, noting each state the dispatcher hears. */
    void run() throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Three passes, each waiting on an empty task on the background executor and then draining
        // the main looper, since each side can queue work for the other.
        for (int i = 0; i < 3; i++) {
            ((ExecutorService) androidx.activity.m.q.get()).submit(() -> {}).get();
            while (!main.isIdle()) {
                int n = Slots.calls(d);
                // Running tasks one at a time lets the call count before and after each task show
                // whether that task made a new state-update call.
                main.runOneTask();
                // The activity comes first in the arguments, so index 1 holds the AssetPackState.
                if (Slots.calls(d) > n && ON_STATE_UPDATED.equals(Slots.lastId(d)))
                    heard.add(((AssetPackState) Slots.lastArgs(d)[1]).status());
            }
        }
    }

    <T> T run(Task<T> t) throws Exception {
        run();
        return t.getResult();
    }

    static int code(Task<?> t) {
        return ((AssetPackException) t.getException()).getErrorCode();
    }

    void click(int button) throws Exception {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        run();
    }

    @Test
    public void wrapperFetchesLocatesCancelsAndRemovesPacks() throws Exception {
        w(true);
        w.addStateListener(new ProxyPackStateListener(d));
        ProxyPackStateListener gone = new ProxyPackStateListener(a.glDispatcher);
        w.addStateListener(gone);
        w.removeStateListener(gone);
        Task<AssetPackStates> t = w.startDownload(List.of("p"));
        t.addOnCompleteListener(new ProxyCompletionListener<>(d));
        assertEquals(1, run(t).packStates().get("p").status());
        // A single download walks from pending to completed, yet the task's result still shows
        // pending (1).
        assertEquals(List.of(1, 2, 3, 4), heard);
        assertEquals(ON_COMPLETE, Slots.lastId(d));
        assertSame(t, Slots.lastArgs(d)[1]);
        // Only one call reached glDispatcher, fewer than the four updates, so the removed listener
        // heard none of them.
        assertEquals(1, Slots.calls(a.glDispatcher));
        File p = new File(root, "installed/p");
        assertEquals(p.getPath(), w.getPackInfo("p").a());
        assertEquals(Set.of("p"), w.getPackNames().keySet());
        assertEquals("12345", Files.readString(new File(w.getPackLocation("p", "d/y").path()).toPath()));
        Map<String, AssetPackState> s = w.fetchPackStates(List.of("p", "q")).packStates();
        assertEquals(4, s.get("p").status());
        // q was never downloaded, so it reports not installed (8).
        assertEquals(8, s.get("q").status());
        w.cleanup();
        run(w.deletePack("p"));
        assertFalse(p.exists());
        assertNull(w.getPackInfo("p"));
        assertEquals(4, heard.size());
    }

    @Test
    public void packStatesGiveEachStateAndTotalOrFailWhole() throws Exception {
        put("installed/q/z", "zz");
        w(false);
        AssetPackStates r = run(w.getPackStatesAsync(List.of("p", "q")));
        // Totals add up over the packs: 8 for p plus 2 for q gives 10.
        assertEquals(10, r.totalBytes());
        assertEquals(8, r.packStates().get("p").totalBytesToDownload());
        assertEquals(8, r.packStates().get("p").status());
        // q already has an installed copy, so it reports completed without a download.
        assertEquals(4, r.packStates().get("q").status());
        Task<AssetPackStates> t = w.getPackStatesAsync(List.of("p", "none"));
        run();
        // One unknown pack fails the whole query with -2 instead of being left out.
        assertEquals(-2, code(t));
    }

    @Test
    public void fetchGivesPendingStatesAndInstalledPacksAsCompleted() throws Exception {
        put("installed/old/f", "x");
        w(true);
        int id = AssetPackManager.sessionCounter.get();
        AssetPackStates r = run(w.startDownload(List.of("p", "q")));
        assertEquals(10, r.totalBytes());
        assertEquals(1, r.packStates().get("q").status());
        assertEquals(8, r.packStates().get("p").totalBytesToDownload());
        // An installed pack that was not requested also appears, as completed with 0 bytes to
        // download.
        assertEquals(4, r.packStates().get("old").status());
        assertEquals(0, r.packStates().get("old").totalBytesToDownload());
        // Each requested pack takes one session number, so two packs advance the counter by 2.
        assertEquals(id + 2, AssetPackManager.sessionCounter.get());
        assertTrue(new File(root, "installed/q/z").isFile());
    }

    @Test
    public void meteredFetchWaitsForTheConfirmation() throws Exception {
        w(false);
        w.addStateListener(new ProxyPackStateListener(d));
        AssetPackServiceHolder m = (AssetPackServiceHolder) w.manager;
        Task<AssetPackStates> f = w.startDownload(List.of("p"));
        Task<AssetPackStates> g = w.startDownload(List.of("q"));
        run();
        assertEquals(List.of(7, 7), heard);
        Task<Integer> c = w.requestConfirmation(a);
        click(DialogInterface.BUTTON_NEGATIVE);
        // Declining resolves the request with 0 and keeps the pending sync for a later
        // confirmation.
        assertEquals(0, (int) c.getResult());
        assertNotNull(m.syncState.pending);
        c = w.requestConfirmation(a);
        // A result code the dialog never sends (9) fails this confirmation with -100 and leaves
        // the downloads waiting.
        m.syncState.pending.receiver.send(9, null);
        run();
        assertEquals(-100, code(c));
        assertFalse(f.isComplete());
        c = w.requestConfirmation(a);
        click(DialogInterface.BUTTON_POSITIVE);
        // Accepting yields -1, clears the pending sync and runs both downloads, each from 1 to 4.
        assertEquals(-1, (int) c.getResult());
        assertNull(m.syncState.pending);
        assertEquals(8, f.getResult().packStates().get("p").totalBytesToDownload());
        assertEquals(2, g.getResult().packStates().get("q").totalBytesToDownload());
        assertEquals(List.of(7, 7, 1, 2, 3, 4, 1, 2, 3, 4), heard);
        c = w.requestConfirmation(a);
        run();
        // With nothing pending, a new confirmation request fails with -100.
        assertEquals(-100, code(c));
        // An unknown pack fails the download task at once with -2, before any run().
        assertEquals(-2, code(w.startDownload(List.of("none"))));
    }

    @Test
    public void cancelDropsWaitingPacksButNotATransfer() throws Exception {
        w(false);
        w.addStateListener(new ProxyPackStateListener(d));
        Task<AssetPackStates> f = w.startDownload(List.of("p", "q"));
        Task<AssetPackStates> g = w.startDownload(List.of("p"));
        // Asked about p while it waits, fetchPackStates reports it canceled (6); g, which held
        // only p, completes with that state.
        assertEquals(6, w.fetchPackStates(List.of("p")).packStates().get("p").status());
        assertEquals(6, run(g).packStates().get("p").status());
        assertFalse(f.isComplete());
        w.requestConfirmation(a);
        click(DialogInterface.BUTTON_POSITIVE);
        // After confirmation, f's result holds only q: the canceled p is dropped and never
        // installed.
        assertEquals(Set.of("q"), f.getResult().packStates().keySet());
        assertFalse(new File(root, "installed/p").exists());
        w.startDownload(List.of("p"));
        w.fetchPackStates(List.of("p"));
        Task<Integer> c = w.requestConfirmation(a);
        run();
        assertEquals(-100, code(c));
        PackStateRegistry sink = (PackStateRegistry) AssetPackComponentHolder.get(a).packStateSink.get();
        // Reports a status-3 update for an unknown session (99) straight into the registry; the
        // next fetch for p then shows 3.
        sink.report(99, ((AssetPackService) AssetPackComponentHolder.get(a).sessionState.get()).service.state("p", 3, 0));
        assertEquals(3, w.fetchPackStates(List.of("p")).packStates().get("p").status());
        run();
        // Three waits for the three requested packs, p's cancel, q's download from 1 to 4, p's new
        // wait and cancel, then the injected 3.
        assertEquals(List.of(7, 7, 7, 6, 1, 2, 3, 4, 7, 6, 3), heard);
    }

    @Test
    public void unknownSessionNoticeIsSentThreeMoreTimesThenLogged() throws Exception {
        w(false);
        AssetPackService s = (AssetPackService) AssetPackComponentHolder.get(a).sessionState.get();
        s.notifyModuleCompleted(42, "p", 3);
        // One notice plus three resends gives four onError(-100) lines in the AssetPackService
        // log.
        assertEquals(4, ShadowLog.getLogsForTag("AssetPackService").stream().filter(l -> l.msg.startsWith("onError(-100)")).count());
        assertTrue(s.connection.calls.isEmpty());
    }

    @Test
    public void componentHandsOutOneInstancePerRef() throws Exception {
        w(false);
        AssetPackComponent c = AssetPackComponentHolder.get(a.getApplication());
        assertSame(c, AssetPackComponentHolder.get(a));
        assertSame(w.manager, new AssetPackManagerWrapper(a).manager);
        // Two get() calls on each ref must yield one object, so these refs hand out a single
        // instance.
        for (inject.ProviderRef r : List.of(c.sessionState, c.packStateSink, c.assetPackService, c.extractor))
            assertSame(r.get(), r.get());
    }

    @Test
    public void keyFactoryHelperMakesGeneratorsSplitsReadsFlagAndLogsFailedSync() throws Exception {
        KeyFactoryHelper k = KeyFactoryHelper.primaryInstance;
        assertEquals("RSA", ((KeyPairGenerator) k.createKeyPairGenerator("RSA", null)).getAlgorithm());
        Provider sun = Security.getProvider("SunRsaSign");
        assertSame(sun, ((KeyPairGenerator) k.createKeyPairGenerator("RSA", sun)).getProvider());
        // SunRsaSign has no EC key pair generator, so naming that provider throws instead of
        // falling back to another one.
        assertThrows(NoSuchAlgorithmException.class, () -> k.createKeyPairGenerator("EC", sun));
        List<Object> parts = new ArrayList<>();
        k.iterate(common.Splitter.on(','), "a,,b").forEachRemaining(parts::add);
        assertEquals(List.of("a", "", "b"), parts);
        values.FlagValues.instance.get().setValue(7);
        assertEquals(7L, k.currentValue());
        // A plain file where the installed folder should be makes the startup sync fail, and that
        // failure is the first AssetPackManager log line.
        put("installed", "");
        w(false);
        assertTrue(ShadowLog.getLogsForTag("AssetPackManager").get(0).msg.startsWith("Could not sync active asset packs"));
    }

    @Test
    public void failedInstallReportsFailureAndDropsTheOldInstall() throws Exception {
        put("installed/p/x", "old");
        // A plain file at the staging path blocks the copy, so the install fails after
        // transferring.
        Files.writeString(new File(a.getCacheDir(), "assetpacks").toPath(), "");
        w(true);
        w.addStateListener(new ProxyPackStateListener(d));
        Task<AssetPackStates> t = w.startDownload(List.of("p"));
        run();
        assertEquals(-100, code(t));
        // The install ends at failed (5), and the old installed copy of p is removed.
        assertEquals(List.of(1, 2, 3, 5), heard);
        assertFalse(new File(root, "installed/p").exists());
    }
}
