/*
 * Implements the Play asset-pack manager over the local delivery service: queries, fetches and
 * removals go through the AssetPackService client, while pack and asset locations are read
 * straight from the installed folders. On a metered network a fetch is not sent at once. Its task
 * is parked in the shared Pending record with its packs, each reported in status 7. It then waits
 * until showCellularDataConfirmation gets a confirmation and sends the packs still waiting through
 * the client, or until cancel has marked every pack of that fetch canceled, which ends it.
 * Listeners and state updates go through the PackStateRegistry.
 */
package app.oblanex;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.Handler;

import com.google.android.play.core.assetpacks.AssetLocation;
import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.tasks.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import errors.AssetPackException;
import tasks.TaskListener;

/** The asset-pack manager the app uses. */
public final class AssetPackServiceHolder implements com.google.android.play.core.assetpacks.AssetPackManager {
    public static final PackLogger logger = new PackLogger("AssetPackManager");

    /**
     * The fetches waiting for the user to confirm a download over mobile data; showCellularDataConfirmation sets
     * their receiver.
     */
    public static final class Pending {
        /** Each waiting fetch's task with its packs: null while a pack waits, its state once it is canceled. */
        public final Map<TaskListener, Map<String, AssetPackState>> fetches = new LinkedHashMap<>();
        /**
         * Volatile, so a receiver set on one thread is seen by the others.
         */
        public volatile ResultCallbackReceiver receiver;
    }

    public static final class SyncState {
        /**
         * Null while no fetch waits; the first waiting fetch creates it and cancelWaiting drops it
         * once no fetch is left. Changes to this field and to its fetches map are made while
         * holding syncState.
         */
        public volatile Pending pending;
    }

    public final SyncState syncState = new SyncState();
    private final PackStore store;
    private final AssetPackService client;
    private final PackStateRegistry sink;
    private final ConnectivityManager network;
    private final Executor main, background;
    /**
     * The status cancel assumes for a pack with no recorded mode.
     */
    private final int defaultStatus;
    private final Handler handler;

    public AssetPackServiceHolder(PackStore store, AssetPackService client, PackStateRegistry sink, ConnectivityManager network,
            Executor main, Executor background, int defaultStatus, Handler handler) {
        this.store = store;
        this.client = client;
        this.sink = sink;
        this.network = network;
        this.main = main;
        this.background = background;
        this.defaultStatus = defaultStatus;
        this.handler = handler;
    }

    /** Syncs the installed packs' statuses in the background and reports the outcome. */
    public void start() {
        background.execute(() -> {
            // prepare makes the pack folders first; if that fails, the failure is reported as -100
            // and no mode is recorded.
            if (!store.prepare()) {
                KeyFactoryHelper.primaryInstance.onSyncFailed(new AssetPackException(-100));
                return;
            }
            // Each pack already in the installed folder is recorded as completed (4), so cancel
            // later returns it in that status instead of the default.
            for (String pack : store.config.installedPacks()) store.config.modes.put(pack, 4);
            KeyFactoryHelper.primaryInstance.onSyncComplete();
        });
    }

    @Override
    public Task<AssetPackStates> getPackStates(List<String> packs) {
        return client.getPackStates(packs);
    }

    /** Fetches the packs; on a metered network the fetch waits (status 7), with those waiting already, for the user's confirmation. */
    @Override
    public Task<AssetPackStates> fetch(List<String> packs) {
        // With no ConnectivityManager, or off a metered network, the fetch goes straight to the
        // client.
        if (network == null || !network.isActiveNetworkMetered()) return client.fetch(packs);
        // The parked fetch gets its own task, which cancelWaiting or the confirmation ends later.
        TaskListener fetch = new TaskListener(main);
        List<AssetPackState> waiting = new ArrayList<>();
        Map<String, AssetPackState> wait = new LinkedHashMap<>();
        try {
            for (String pack : packs) {
                // getPackState throws -2 for a pack missing from the source; the whole fetch then
                // fails, and nothing is parked or reported.
                waiting.add(client.service.getPackState(pack, 7));
                // Null marks the pack as still waiting; the LinkedHashMap keeps the packs in
                // request order.
                wait.put(pack, null);
            }
        } catch (AssetPackException e) {
            fetch.fail(e);
            return fetch.task;
        }
        // Parking and reporting share one lock, so cancelWaiting never sees a fetch half added.
        // Reporting with session 0 records no live session.
        synchronized (syncState) {
            if (syncState.pending == null) syncState.pending = new Pending();
            syncState.pending.fetches.put(fetch, wait);
            for (AssetPackState state : waiting) sink.report(0, state);
        }
        return fetch.task;
    }

    /**
     * Cancels (status 6) the packs that wait for the confirmation and the live sessions that have not reached the
     * transfer (3); other packs keep their current state.
     */
    @Override
    public AssetPackStates cancel(List<String> packs) {
        Map<String, AssetPackState> states = new HashMap<>();
        long total = 0;
        for (String pack : packs) {
            AssetPackState state;
            // A session moves on to its next step under the same lock (AssetPackManager.updateSession).
            synchronized (sink.sessions) {
                // The last recorded mode, or defaultStatus when none is known.
                int status = store.config.modes.resolve(defaultStatus, pack);
                AssetPackState canceled = client.service.state(pack, 6, 0);
                // The non-short-circuit | makes cancelWaiting run every time, so the pack is
                // marked in each waiting fetch even when a live session also matches. For example,
                // a pack with mode 2 and a live session is canceled, but one with mode 4 is not.
                boolean cancel = cancelWaiting(pack, canceled) | (status < 3 && sink.sessions.containsKey(pack));
                // A pack that is not canceled is returned in its current status and is not
                // reported.
                state = cancel ? canceled : client.service.state(pack, status, 0);
                if (cancel) sink.report(0, state);
            }
            states.put(pack, state);
            total += state.totalBytesToDownload();
        }
        return new PackSyncResult(total, states);
    }

    /** Marks the pack canceled in the fetches waiting for it; a fetch left with no waiting pack ends with its packs' states. */
    private boolean cancelWaiting(String pack, AssetPackState canceled) {
        boolean found = false;
        synchronized (syncState) {
            Pending pending = syncState.pending;
            if (pending == null) return false;
            Iterator<Map.Entry<TaskListener, Map<String, AssetPackState>>> waits = pending.fetches.entrySet().iterator();
            while (waits.hasNext()) {
                Map.Entry<TaskListener, Map<String, AssetPackState>> wait = waits.next();
                Map<String, AssetPackState> states = wait.getValue();
                // Skips fetches that did not ask for the pack, and those where it is already
                // canceled.
                if (!states.containsKey(pack) || states.get(pack) != null) continue;
                found = true;
                states.put(pack, canceled);
                // A fetch that still holds a null keeps waiting.
                if (states.containsValue(null)) continue;
                // Removing through the iterator keeps the loop over the same map valid.
                waits.remove();
                long total = 0;
                for (AssetPackState state : states.values()) total += state.totalBytesToDownload();
                // The fetch succeeds with the states of all its packs. For example, canceled packs
                // a (10 bytes) and b (5 bytes) end it with a total of 15.
                wait.getKey().succeedOnce(new PackSyncResult(total, states));
            }
            // Once no fetch is left the record is dropped, so showCellularDataConfirmation fails
            // with -100 until a new metered fetch parks again.
            if (pending.fetches.isEmpty()) syncState.pending = null;
        }
        return found;
    }

    @Override
    public Task<Void> removePack(String pack) {
        return client.removePack(pack);
    }

    @Override
    public Map<String, AssetPackLocation> getPackLocations() {
        Map<String, AssetPackLocation> locations = new HashMap<>();
        // Only packs with a folder under the installed root appear here.
        for (String pack : store.config.installedPacks()) locations.put(pack, getPackLocation(pack));
        return locations;
    }

    @Override
    public AssetPackLocation getPackLocation(String pack) {
        File folder = store.config.installed(pack);
        // Null when the pack has no installed folder.
        return folder.isDirectory() ? new AssetPackLocation(folder.getPath()) : null;
    }

    @Override
    public AssetLocation getAssetLocation(String pack, String assetPath) {
        // assetPath is resolved under the pack's installed folder; the result is null unless that
        // names a regular file.
        File file = new File(store.config.installed(pack), assetPath);
        return file.isFile() ? new AssetLocation(file.getPath()) : null;
    }

    @Override
    public void registerListener(AssetPackStateUpdateListener listener) {
        // Listeners added here get every reported state, posted through the registry's handler.
        sink.add(listener);
    }

    @Override
    public void unregisterListener(AssetPackStateUpdateListener listener) {
        sink.remove(listener);
    }

    @Override
    public void clearListeners() {
        sink.clear();
    }

    /** Asks the user to confirm the pending fetches in a dialog; on -1 (confirmed) each goes on with its packs still waiting. */
    @Override
    public Task<Integer> showCellularDataConfirmation(Activity activity) {
        TaskListener confirm = new TaskListener(main);
        Pending pending = syncState.pending;
        // With no fetch waiting, the task fails with -100 at once and no dialog is shown.
        if (pending == null) {
            confirm.fail(new AssetPackException(-100));
            return confirm.task;
        }
        // The receiver gets the dialog's answer: 1 for OK, 2 for the cancel button or for
        // dismissal.
        ResultCallbackReceiver receiver = new ResultCallbackReceiver(this, handler, confirm);
        pending.receiver = receiver;
        confirm.task.addOnCompleteListener(done -> {
            // Only a result of -1 goes on; any other result or a failure leaves the fetches
            // parked.
            if (!done.isSuccessful() || !Integer.valueOf(-1).equals(done.getResult())) return;
            synchronized (syncState) {
                for (Map.Entry<TaskListener, Map<String, AssetPackState>> wait : pending.fetches.entrySet()) {
                    List<String> left = new ArrayList<>();
                    // Only packs still null are sent again. For example, packs a and b with b
                    // canceled become client.fetch([a]), whose outcome ends the parked task.
                    wait.getValue().forEach((pack, state) -> { if (state == null) left.add(pack); });
                    client.fetch(left).addOnCompleteListener(fetched -> {
                        if (fetched.isSuccessful()) wait.getKey().succeedOnce(fetched.getResult());
                        else wait.getKey().failOnce(fetched.getException());
                    });
                }
            }
        });
        new AlertDialog.Builder(activity).setMessage("Download over mobile data?")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> receiver.send(1, null))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> receiver.send(2, null))
                .setOnCancelListener(dialog -> receiver.send(2, null)).show();
        return confirm.task;
    }
}
