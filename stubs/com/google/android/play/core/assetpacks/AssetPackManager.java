// Stand-in for the Play asset-pack library's AssetPackManager interface (library not available here).
package com.google.android.play.core.assetpacks;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

import java.util.List;
import java.util.Map;

public interface AssetPackManager {
    /** Removes a state listener. */
    void unregisterListener(AssetPackStateUpdateListener listener);

    /** One asset's location in an installed pack, or null. */
    AssetLocation getAssetLocation(String pack, String assetPath);

    /** Asks the user to confirm a download over mobile data; the result is -1 (confirmed) or 0 (declined). */
    Task<Integer> showCellularDataConfirmation(Activity activity);

    /** Fetches (downloads and installs) the packs. */
    Task<AssetPackStates> fetch(List<String> packs);

    /** Cancels the packs' downloads and returns their states. */
    AssetPackStates cancel(List<String> packs);

    /** Removes every state listener. */
    void clearListeners();

    /** Gets the packs' states. */
    Task<AssetPackStates> getPackStates(List<String> packs);

    /** The installed packs' locations. */
    Map<String, AssetPackLocation> getPackLocations();

    /** One installed pack's location, or null. */
    AssetPackLocation getPackLocation(String pack);

    /** Adds a state listener. */
    void registerListener(AssetPackStateUpdateListener listener);

    /** Removes an installed pack. */
    Task<Void> removePack(String pack);
}
