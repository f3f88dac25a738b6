// Stand-in for AndroidX's VectorEnabledTintResources (library not available here): the app sets
// its flag sCompatVectorFromResourcesEnabled once when it starts; nothing here reads it.
package androidx.appcompat.widget;

public class VectorEnabledTintResources {
    public static boolean sCompatVectorFromResourcesEnabled;
}
