// Stand-in for androidx.navigation:navigation-common (Google Maven only, not on Maven Central):
// the marker interface of the generated *Args classes.
package androidx.navigation;

public interface NavArgs {
}
