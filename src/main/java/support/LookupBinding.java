/*
 * Supplies a listener that logs each state update at info level: the pack name, status, error
 * code, and bytes downloaded out of the total.
 */
package support;

import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import app.oblanex.AssetPackService;
import inject.Binding;
import inject.ProviderRef;

/** State rule: traces each update in the log. */
public final class LookupBinding extends Binding<AssetPackStateUpdateListener> {
    public LookupBinding(ProviderRef packStore, ProviderRef client) {
        super(() -> state -> AssetPackService.logger.info("%s: status %d, error %d, %d of %d bytes",
                state.name(), state.status(), state.errorCode(), state.bytesDownloaded(), state.totalBytesToDownload()));
    }
}
