package sources;

import app.oblanex.AssetPackService;
import inject.Binding;
import inject.ProviderRef;

/** The service client, read from its cell (so only once the cell is filled). */
public final class CellSource extends Binding<AssetPackService> {
    public CellSource(ProviderRef cell) {
        super(() -> (AssetPackService) cell.get());
    }
}
