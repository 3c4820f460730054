/*
 * Supplies an AppendFilter sized by the caller through one method.
 */
package ads.provider;

import filter.AppendFilter;

public interface AdProvider {
    AppendFilter provide(int size);
}
