package support;

import app.oblanex.AssetPackService;
import inject.Binding;
import inject.ProviderRef;

/** State rule: traces each update in the log. */
public final class LookupBinding extends Binding<e5.f_2> {
    public LookupBinding(ProviderRef packStore, ProviderRef client) {
        super(() -> state -> AssetPackService.logger.info("%s: status %d, error %d, %d of %d bytes",
                state.e(), state.b(), state.d(), state.a(), state.f()));
    }
}
