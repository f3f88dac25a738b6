package app.oblanex;

import common.ContextBinding;
import common.ExecutorsBinding;
import common.KeyedBinding;
import common.ModuleBinding;
import common.StoreBinding;

/**
 * Wires the asset pack providers. Each memoized ref hands out one shared instance for this
 * component's life.
 */
public final class AssetPackComponent {
    public final inject.ProviderCell sessionState;
    public final inject.ProviderCell packStateSink;
    public final inject.ProviderRef assetPackService;
    public final inject.ProviderRef extractor;
    public final ModuleContext module;

    public AssetPackComponent(ContextHolder component) {
        module = new ModuleContext(component);
        inject.ProviderRef config = inject.ProviderFactory.memoize(new core.ConfigBinding(module, 2));
        inject.ProviderRef packStates = inject.ProviderFactory.memoize(new runtime.PackStatesBinding(module, config));
        inject.ProviderRef mainExecutor = inject.ProviderFactory.memoize(androidx.activity.m.p);
        inject.ProviderRef ioExecutor = inject.ProviderFactory.memoize(androidx.activity.m.q);
        inject.ProviderRef executors = inject.ProviderFactory.memoize(new ExecutorsBinding(packStates, config, ioExecutor));
        inject.ProviderRef mainExecutor2 = inject.ProviderFactory.memoize(new ExecutorBinding(module, mainExecutor, executors));
        inject.ProviderRef d = inject.ProviderFactory.memoize(new ModuleBinding(module));
        // Cells break the dependency cycle; each is filled once further down.
        sessionState = new inject.ProviderCell();
        inject.ProviderRef ref10 = inject.ProviderFactory.memoize(androidx.lifecycle.p_2.p);
        inject.ProviderRef executor9 = inject.ProviderFactory.memoize(new SessionBinding(packStates, sessionState, mainExecutor, ref10));
        // The second cell. It is filled only after the state binding that needs it has been built.
        packStateSink = new inject.ProviderCell();
        // cell2, cell3 and cell_2 all refer to sessionState.
        inject.ProviderCell cell2 = sessionState;
        // Bindings given an unfilled cell must not read it before this constructor ends.
        inject.ProviderRef executor10 = inject.ProviderFactory.memoize(new StoreBinding(packStates, cell2, packStateSink, mainExecutor, executors));
        inject.ProviderRef executor8 = inject.ProviderFactory.memoize(new internal.IndexedBinding(packStates, 8));
        inject.ProviderRef executor11 = inject.ProviderFactory.memoize(new KeyedBinding(packStates, 4));
        inject.ProviderCell cell3 = sessionState;
        inject.ProviderRef executor16 = inject.ProviderFactory.memoize(new TaskBinding(packStates, cell2, executor9, ref10, mainExecutor, ioExecutor, executors));
        inject.ProviderRef executor19 = inject.ProviderFactory.memoize(new support.LookupBinding(packStates, cell3));
        inject.ProviderRef executor20 = inject.ProviderFactory.memoize(new StatusBinding(packStates, cell3, executor9, ref10, mainExecutor));
        inject.ProviderRef source = inject.ProviderFactory.memoize(new sources.CellSource(cell3));
        inject.ProviderRef executor17 = inject.ProviderFactory.memoize(new SourceBinding(executor9, packStates, source, ioExecutor));
        inject.ProviderRef executor18 = inject.ProviderFactory.memoize(new DispatchBinding(executor9, cell3, executor10, executor8, executor11, executor16, executor19, executor20, executor17));
        inject.ProviderRef executor7 = inject.ProviderFactory.memoize(DefaultBinding.instance);
        inject.ProviderRef executor13 = inject.ProviderFactory.memoize(ConstantBinding.alternate);
        inject.ProviderRef executor7_ = inject.ProviderFactory.memoize(new StateBinding(module, executor9, executor18, cell3, mainExecutor, executor7, ref10, executor13, executors));
        inject.ProviderCell cell_ = packStateSink;
        // A cell may be filled only once. A second fill throws IllegalStateException.
        if (cell_.delegate != null) throw new IllegalStateException();
        cell_.delegate = executor7_;
        // The service binding takes packStateSink, which is already filled.
        inject.ProviderRef assetPackService = inject.ProviderFactory.memoize(new ServiceBinding(d, cell_, mainExecutor, module, config, ref10, executors));
        inject.ProviderRef assetPackService_ = inject.ProviderFactory.memoize(new ConnectionBinding(module, mainExecutor2, assetPackService));
        inject.ProviderCell cell_2 = sessionState;
        if (cell_2.delegate != null) throw new IllegalStateException();
        // sessionState is filled last. Its value depends on assetPackService, which uses
        // packStateSink, and this closes the cycle.
        cell_2.delegate = assetPackService_;
        // Both cells are filled by now, so the manager sees complete delegates.
        inject.ProviderRef packManager = inject.ProviderFactory.memoize(new ManagerBinding(packStates, cell_2, cell_, inject.ProviderFactory.memoize(new ContextBinding(module)), executor9, mainExecutor, executor7, ref10, ioExecutor, executors));
        this.assetPackService = inject.ProviderFactory.memoize(new internal.ServiceProviderBinding(packManager, module));
        extractor = inject.ProviderFactory.memoize(new services.ExtractorBinding(module, packStates, packManager, inject.ProviderFactory.memoize(new shared.ModuleValueBinding(module))));
    }
}
