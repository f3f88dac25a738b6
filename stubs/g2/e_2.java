// Stand-in for the mobile ads library's ad request (library not available here): the keywords
// and location a load targets; a_2 is its builder (b keyword, j location, e build).
package g2;

import android.location.Location;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class e_2 {
    private final Set<String> keywords;
    private final Location location;

    e_2(Set<String> keywords, Location location) {
        this.keywords = Collections.unmodifiableSet(new LinkedHashSet<>(keywords));
        this.location = location;
    }

    @Override
    public String toString() {
        return "request keywords=" + keywords + " location=" + location;
    }

    public static class a_2 {
        private final Set<String> keywords = new LinkedHashSet<>();
        private Location location;

        public a_2() {
        }

        public a_2 b(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public a_2 j(Location l) {
            location = l;
            return this;
        }

        public e_2 e() {
            return new e_2(keywords, location);
        }
    }
}
