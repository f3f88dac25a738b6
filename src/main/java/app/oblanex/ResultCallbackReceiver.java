/*
 * Turns a numeric result code from a ResultReceiver into a single success or failure on a task
 * listener. Code 1 also clears the service's pending sync state.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ResultCallbackReceiver extends ResultReceiver {
    public final tasks.TaskListener listener;
    public final AssetPackServiceHolder service;

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        // Code 1 succeeds with -1, and code 2 succeeds with 0. Any other code fails with
        // AssetPackException(-100).
        if (resultCode != 1) {
            if (resultCode != 2) {
                listener.failOnce(new errors.AssetPackException(-100));
                return;
            }
            listener.succeedOnce(0);
        } else {
            listener.succeedOnce(-1);
            // The pending sync is only cleared on code 1; after code 2 or a failure it stays set.
            service.syncState.pending = null;
        }
    }

    /**
     * The handler decides which thread onReceiveResult runs on.
     */
    public ResultCallbackReceiver(AssetPackServiceHolder service, Handler handler, tasks.TaskListener listener) {
        super(handler);
        this.service = service;
        this.listener = listener;
    }
}
