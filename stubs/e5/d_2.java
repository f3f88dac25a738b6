// Stand-in for the Play asset-pack library's AssetPackManager interface (library not available here).
package e5;

import android.app.Activity;

import java.util.List;
import java.util.Map;

public interface d_2 {
    /** Removes a state listener. */
    void a(f_2 listener);

    /** One asset's location in an installed pack, or null. */
    a_2 b(String pack, String assetPath);

    /** Asks the user to confirm a download over mobile data; the result is -1 (confirmed) or 0 (declined). */
    k5.e_2<Integer> c(Activity activity);

    /** Fetches (downloads and installs) the packs. */
    k5.e_2<g_2> d(List<String> packs);

    /** Cancels the packs' downloads and returns their states. */
    g_2 e(List<String> packs);

    /** Removes every state listener. */
    void f();

    /** Gets the packs' states. */
    k5.e_2<g_2> g(List<String> packs);

    /** The installed packs' locations. */
    Map<String, c_2> h();

    /** One installed pack's location, or null. */
    c_2 i(String pack);

    /** Adds a state listener. */
    void j(f_2 listener);

    /** Removes an installed pack. */
    k5.e_2<Void> k(String pack);
}
