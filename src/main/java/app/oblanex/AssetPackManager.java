package app.oblanex;

import android.content.Context;
import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import errors.AssetPackException;

/** The local delivery service: serves packs from the local pack source, running its work on a background executor. */
public final class AssetPackManager {
    public static final AtomicInteger sessionCounter = new AtomicInteger(1);
    /** The app's version code. */
    public final inject.ProviderRef versionProvider;
    private final PackStateRegistry sink;
    private final PackConfigSource config;
    private final Executor executor;
    private final Context context;

    public AssetPackManager(inject.ProviderRef versionProvider, PackStateRegistry sink, PackConfigSource config,
            Executor executor, Context context) {
        this.versionProvider = versionProvider;
        this.sink = sink;
        this.config = config;
        this.executor = executor;
        this.context = context;
    }

    /** The pack's state in the given status; total bytes are its source files' sizes. */
    public AssetPackState getPackState(String name, int status) throws AssetPackException {
        if (!config.source(name).isDirectory()) throw new AssetPackException(-2);
        return state(name, status, 0);
    }

    /** The pack's state, built without checking that the source has it. */
    public AssetPackState state(String name, int status, int errorCode) {
        long total = PackStore.size(config.source(name));
        long done = status == 3 || status == 4 ? total : 0;
        boolean installed = config.installed(name).isDirectory();
        String version = String.valueOf(versionProvider.get());
        return AssetPackState.h(name, status, errorCode, done, total, total > 0 ? 100.0 * done / total : 0,
                installed ? 1 : config.updateAvailable, version, installed ? version : "");
    }

    /** Moves a pack's session to step 1 pending, 2 downloading or 3 transferring (which installs it: 4 completed). */
    public void updateSession(int id, String name, int step) throws AssetPackException {
        // A session canceled meanwhile goes no further; cancels take the same lock (AssetPackServiceHolder.cancel).
        synchronized (sink.sessions) {
            if (step > 1 && !Integer.valueOf(id).equals(sink.sessions.get(name))) return;
            sink.report(id, getPackState(name, step));
        }
        if (step != 3) return;
        try {
            ((PackExtractor) AssetPackComponentHolder.get(context).extractor.get()).install(name);
        } catch (IOException e) {
            sink.report(id, state(name, 5, -100));
            throw new AssetPackException(-100);
        }
        sink.report(id, getPackState(name, 4));
    }

    public void getPackStates(List<String> packs, ModuleCallbackBase callback) {
        executor.execute(new GetPackStatesTask(this, packs, config, callback.listener));
    }

    /** Fetches the packs; the packs installed before, and not asked for, come back as extra completed packs. */
    public void fetch(List<String> packs, ModuleCallbackBase callback) {
        List<String> extra = config.installedPacks();
        extra.removeAll(packs);
        executor.execute(new PackStatesWithFallbackTask(this, packs, callback.listener, extra));
    }

    /** Removes an installed pack: reported not installed (8), whose rule deletes its files. */
    public void removePack(String name, ModuleCallbackBase callback) {
        executor.execute(() -> {
            sink.report(0, state(name, 8, 0));
            callback.listener.succeed(null);
        });
    }

    /** Ends a session; an unknown session is answered with an error bundle. */
    public void notifyModuleCompleted(Bundle request, ModuleCallbackBase callback) {
        String name = request.getString("module_name");
        if (name != null && sink.sessions.remove(name, request.getInt("session_id"))) {
            callback.onComplete(request);
            return;
        }
        Bundle error = new Bundle();
        error.putInt("error_code", -100);
        callback.onError(error);
    }
}
