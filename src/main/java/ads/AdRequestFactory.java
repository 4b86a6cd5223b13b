package ads;

/** Ends a path started in a StringBuilder with a name and a suffix. */
public class AdRequestFactory {
    public static String join(StringBuilder start, String name, String end) {
        return start.append(name).append(end).toString();
    }
}
