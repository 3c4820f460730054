package filter;

/**
 * What an ads.provider.AdProvider hands out for a requested size. Its callers use no member of it.
 */
public interface AppendFilter {
}
