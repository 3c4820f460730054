package text;

/** The pieces of a label joined in order (the file-size menu's "name (size)"). */
public final class StringHelpers {
    private StringHelpers() {}

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
