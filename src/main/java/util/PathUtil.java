package util;

/** Starts the paths the detail screens build from an item's name. */
public class PathUtil {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
