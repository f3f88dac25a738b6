/*
 * Builds the asset-pack object graph from one ModuleContext, wrapping each binding in a memoized
 * provider and passing providers into the bindings that need them. Some bindings need values that
 * are only built later, so two ProviderCell fields stand in for them and are filled once their
 * real providers exist: packStateSink gets the state registry, then sessionState gets the service
 * client. The order of statements is therefore fixed: every provider must be created before any
 * binding that takes it, and each cell must be filled before its value is first used. The finished
 * graph is exposed through assetPackService and extractor.
 */
package app.oblanex;

import common.ContextBinding;
import common.ExecutorsBinding;
import common.KeyedBinding;
import common.ModuleBinding;
import common.StoreBinding;

public final class AssetPackComponent {
    /**
     * Handed to the session, status, dispatch and client bindings before it holds anything; it is
     * given the service-client provider near the end of the constructor.
     */
    public final inject.ProviderCell sessionState;
    /**
     * Handed to the status-recording binding early, then given the registry provider once the
     * registry's own inputs exist.
     */
    public final inject.ProviderCell packStateSink;
    public final inject.ProviderRef assetPackService;
    public final inject.ProviderRef extractor;
    public final ModuleContext module;

    /**
     * Each local provider is built before the bindings that consume it, so moving a statement
     * above its inputs would not compile or would reference an unfilled cell.
     */
    public AssetPackComponent(ContextHolder component) {
        module = new ModuleContext(component);
        inject.ProviderRef config = inject.ProviderFactory.memoize(new core.ConfigBinding(module, 2));
        inject.ProviderRef packStore = inject.ProviderFactory.memoize(new runtime.PackStatesBinding(module, config));
        inject.ProviderRef mainExecutor = inject.ProviderFactory.memoize(androidx.activity.m.p);
        inject.ProviderRef ioExecutor = inject.ProviderFactory.memoize(androidx.activity.m.q);
        inject.ProviderRef executors = inject.ProviderFactory.memoize(new ExecutorsBinding(packStore, config, ioExecutor));
        inject.ProviderRef connection = inject.ProviderFactory.memoize(new ExecutorBinding(module, mainExecutor, executors));
        inject.ProviderRef versionCode = inject.ProviderFactory.memoize(new ModuleBinding(module));
        // Cells break the dependency cycle; each is filled once further down.
        sessionState = new inject.ProviderCell();
        inject.ProviderRef handler = inject.ProviderFactory.memoize(androidx.lifecycle.p_2.p);
        inject.ProviderRef sessions = inject.ProviderFactory.memoize(new SessionBinding(packStore, sessionState, mainExecutor, handler));
        packStateSink = new inject.ProviderCell();
        inject.ProviderRef recordStatus = inject.ProviderFactory.memoize(new StoreBinding(packStore, sessionState, packStateSink, mainExecutor, executors));
        inject.ProviderRef dropUninstalled = inject.ProviderFactory.memoize(new internal.IndexedBinding(packStore, 8));
        inject.ProviderRef checkCompleted = inject.ProviderFactory.memoize(new KeyedBinding(packStore, 4));
        inject.ProviderRef dropFailed = inject.ProviderFactory.memoize(new TaskBinding(packStore, sessionState, sessions, handler, mainExecutor, ioExecutor, executors));
        inject.ProviderRef logUpdate = inject.ProviderFactory.memoize(new support.LookupBinding(packStore, sessionState));
        inject.ProviderRef endSession = inject.ProviderFactory.memoize(new StatusBinding(packStore, sessionState, sessions, handler, mainExecutor));
        inject.ProviderRef client = inject.ProviderFactory.memoize(new sources.CellSource(sessionState));
        inject.ProviderRef notifyCompleted = inject.ProviderFactory.memoize(new SourceBinding(sessions, packStore, client, ioExecutor));
        inject.ProviderRef dispatch = inject.ProviderFactory.memoize(new DispatchBinding(sessions, sessionState, recordStatus, dropUninstalled, checkCompleted, dropFailed, logUpdate, endSession, notifyCompleted));
        inject.ProviderRef defaultStatus = inject.ProviderFactory.memoize(DefaultBinding.instance);
        inject.ProviderRef listeners = inject.ProviderFactory.memoize(ConstantBinding.instance);
        inject.ProviderRef registry = inject.ProviderFactory.memoize(new StateBinding(module, sessions, dispatch, sessionState, mainExecutor, defaultStatus, handler, listeners, executors));
        // Guards against filling the cell a second time; within one constructor this only throws
        // if the assignment below is repeated.
        if (packStateSink.delegate != null) throw new IllegalStateException();
        packStateSink.delegate = registry;
        // The service binding takes packStateSink, which by this point already delegates to the
        // registry.
        inject.ProviderRef service = inject.ProviderFactory.memoize(new ServiceBinding(versionCode, packStateSink, mainExecutor, module, config, handler, executors));
        inject.ProviderRef serviceClient = inject.ProviderFactory.memoize(new ConnectionBinding(module, connection, service));
        if (sessionState.delegate != null) throw new IllegalStateException();
        // sessionState is filled last. Its value depends on service, which uses
        // packStateSink, and this closes the cycle.
        sessionState.delegate = serviceClient;
        // Built after both cells are filled, so the manager and everything depending on it see
        // complete delegates.
        inject.ProviderRef packManager = inject.ProviderFactory.memoize(new ManagerBinding(packStore, sessionState, packStateSink, inject.ProviderFactory.memoize(new ContextBinding(module)), sessions, mainExecutor, defaultStatus, handler, ioExecutor, executors));
        // One of the two public results; both rest on the same memoized packManager, so they share
        // one manager instance.
        assetPackService = inject.ProviderFactory.memoize(new internal.ServiceProviderBinding(packManager, module));
        extractor = inject.ProviderFactory.memoize(new services.ExtractorBinding(module, packStore, packManager, inject.ProviderFactory.memoize(new shared.ModuleValueBinding(module))));
    }
}
