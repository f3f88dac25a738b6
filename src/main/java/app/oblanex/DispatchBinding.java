/*
 * Binding that merges the rule listeners into one listener. Each rule provider is read once, when
 * the supplier runs.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import java.util.ArrayList;
import java.util.List;

import inject.ProviderRef;

/** Applies the state rules, in order, to each state update. */
public final class DispatchBinding extends inject.Binding<AssetPackStateUpdateListener> {
    public DispatchBinding(ProviderRef sessions, ProviderRef client, ProviderRef... rules) {
        super(() -> {
            List<AssetPackStateUpdateListener> all = new ArrayList<>();
            for (ProviderRef rule : rules) all.add((AssetPackStateUpdateListener) rule.get());
            return state -> {
                // Each state is passed to every rule, in the order the rules were given.
                for (AssetPackStateUpdateListener rule : all) rule.e(state);
            };
        });
    }
}
