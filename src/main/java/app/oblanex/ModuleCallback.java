/*
 * Passes the service and listener straight to ModuleCallbackBase, adding no behaviour.
 */
package app.oblanex;

public final class ModuleCallback extends ModuleCallbackBase {
    public ModuleCallback(AssetPackService service, tasks.TaskListener listener) {
        super(service, listener);
    }
}
