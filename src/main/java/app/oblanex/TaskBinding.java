package app.oblanex;

import inject.ProviderRef;

/** State rule: a pack whose session failed (5) keeps no installed files. */
public final class TaskBinding extends inject.Binding<e5.f_2> {
    public TaskBinding(ProviderRef packStates, ProviderRef client, ProviderRef sessions, ProviderRef handler,
            ProviderRef mainExecutor, ProviderRef ioExecutor, ProviderRef executors) {
        super(() -> {
            PackStore store = (PackStore) packStates.get();
            return state -> {
                if (state.b() == 5) PackStore.delete(store.config.installed(state.e()));
            };
        });
    }
}
