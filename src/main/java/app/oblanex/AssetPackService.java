package app.oblanex;

import android.os.Bundle;

import com.google.android.play.core.tasks.Task;

import java.util.List;

/** The client of the delivery service (here the local one). */
public final class AssetPackService {
    public static final PackLogger logger = new PackLogger("AssetPackService");
    public final Connection connection;
    public final AssetPackManager service;

    public AssetPackService(Connection connection, AssetPackManager service) {
        this.connection = connection;
        this.service = service;
    }

    public Task getPackStates(List<String> packs) {
        return connection.call(listener -> service.getPackStates(packs, new ModuleCallback(this, listener)));
    }

    public Task fetch(List<String> packs) {
        return connection.call(listener -> service.fetch(packs, new ModuleCallback(this, listener)));
    }

    public Task removePack(String pack) {
        return connection.call(listener -> service.removePack(pack, new ModuleCallback(this, listener)));
    }

    /** Tells the service that a pack's session is done; a failure is sent again while retries are left. */
    public void notifyModuleCompleted(int session, String pack, int retries) {
        Bundle request = new Bundle();
        request.putInt("session_id", session);
        request.putString("module_name", pack);
        connection.call(listener -> service.notifyModuleCompleted(request,
                new RetryingModuleCallback(this, listener, session, pack, retries)));
    }
}
