package app.oblanex;

import android.os.Bundle;

import errors.AssetPackException;

/** The service's answer to one call: ends the call's task. */
public class ModuleCallbackBase {
    public final tasks.TaskListener listener;
    private final AssetPackService client;

    public ModuleCallbackBase(AssetPackService service, tasks.TaskListener listener) {
        this.client = service;
        this.listener = listener;
    }

    public void onComplete(Bundle bundle) {
        client.connection.finishTask(listener);
        listener.succeed(null);
    }

    public void onError2(Bundle bundle) {
        client.connection.finishTask(listener);
        listener.fail(new AssetPackException(bundle.getInt("error_code")));
    }
}
