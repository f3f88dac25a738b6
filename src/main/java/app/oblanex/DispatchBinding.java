package app.oblanex;

import java.util.ArrayList;
import java.util.List;

import inject.ProviderRef;

/** Applies the state rules, in order, to each state update. */
public final class DispatchBinding extends inject.Binding<e5.f_2> {
    public DispatchBinding(ProviderRef sessions, ProviderRef client, ProviderRef... rules) {
        super(() -> {
            List<e5.f_2> all = new ArrayList<>();
            for (ProviderRef rule : rules) all.add((e5.f_2) rule.get());
            return state -> {
                for (e5.f_2 rule : all) rule.e(state);
            };
        });
    }
}
