// Stand-in for an AndroidX appcompat widget class holding a static flag (library not available
// here): the app sets c once when it starts; nothing here reads it.
package androidx.appcompat.widget;

public class m1_2 {
    public static boolean c;
}
