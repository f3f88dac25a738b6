/*
 * Handles an error from a module-completed notification by finishing the current task and, while
 * retries remain, sending the same notification again with the retry count lowered by one.
 */
package app.oblanex;

import android.os.Bundle;

public final class RetryingModuleCallback extends ModuleCallbackBase {
    public final int sessionId;
    public final int retriesLeft;
    public final AssetPackService service;
    public final String moduleName;

    @Override
    public final void onError(Bundle bundle) {
        // Ends the current task before retrying, so each attempt runs under its own task.
        service.connection.finishTask(listener);
        int errorCode = bundle.getInt("error_code");
        AssetPackService.logger.info("onError(%d), retrying notifyModuleCompleted...", errorCode);
        // For example, starting at 2 gives at most two repeats: 2 calls with 1, then 1 calls with
        // 0, and 0 stops without telling the listener anything further.
        if (retriesLeft > 0) {
            service.notifyModuleCompleted(sessionId, moduleName, retriesLeft - 1);
        }
    }

    public RetryingModuleCallback(AssetPackService service, tasks.TaskListener listener, int sessionId, String moduleName, int retriesLeft) {
        super(service, listener);
        this.service = service;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.retriesLeft = retriesLeft;
    }
}
