package app.oblanex;

import android.os.Bundle;

import errors.AssetPackException;

/** The service's answer to one call: ends the call's task (which finishes the call in its Connection). */
public class ModuleCallbackBase {
    public final tasks.TaskListener listener;

    public ModuleCallbackBase(AssetPackService service, tasks.TaskListener listener) {
        this.listener = listener;
    }

    public void onComplete(Bundle bundle) {
        listener.succeed(null);
    }

    public void onError(Bundle bundle) {
        listener.fail(new AssetPackException(bundle.getInt("error_code")));
    }
}
