// Stand-in for the work library's trace-name helper: answers the name it is given.
package androidx.work;

public final class y_2 {

    public static String r0(String name) {
        return name;
    }
}
