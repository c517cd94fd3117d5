/*
 * Public static flags and strings that other code reads and writes as shared global state.
 */
package a.a.a.b;

public class b {
    public static boolean b;
    public static boolean d;
    public static String e;
    public static String f;
    public static String h;
}
