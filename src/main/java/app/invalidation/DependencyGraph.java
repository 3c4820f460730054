package app.invalidation;

import android.app.Application;

import javax.inject.Provider;

/**
 * The scanner screens' small object graph that AppInitializer wires and publishes as
 * PdfManager.sharedConfig: the application and the providers of the scanner view models and of
 * their factory.
 */
public final class DependencyGraph {
    public DependencyGraph component;
    public Application application;
    public Provider applicationProvider;
    public Provider coreProvider;
    public Provider documentsViewModelProvider;
    public Provider scanViewModelProvider;
    public Provider cardOrientationViewModelProvider;
    public Provider viewModelMapProvider;
    public Provider viewModelFactoryProvider;
}
