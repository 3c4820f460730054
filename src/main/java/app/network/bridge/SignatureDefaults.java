/*
 * Exposes one static IndexedProvider, built with the argument 2, shared by every user of the
 * class.
 */
package app.network.bridge;

import app.dependency.IndexedProvider;

public abstract class SignatureDefaults {
   public static final IndexedProvider provider = new IndexedProvider(2);
}
