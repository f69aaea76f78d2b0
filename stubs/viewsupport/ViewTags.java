// Stand-in for the view-compat helper's per-view table.
package viewsupport;

import java.util.WeakHashMap;

public final class ViewTags {
    public static final WeakHashMap tags = new WeakHashMap();
}
