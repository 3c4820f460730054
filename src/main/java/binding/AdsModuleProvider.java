package binding;

import android.app.Application;

import app.home.LuceneHolder;
import app.home.LuceneIndexer;

import javax.inject.Provider;

import searchindex.LuceneCommunicator;

/**
 * The search index's chain of provisions, each from the one before: kind 2 the index holder of
 * the application, kind 1 the indexer over that holder (OcrSaveIndexThisPageUseCase's), kind 0
 * the communicator that DocumentRepository removes entries through (the holder, which is also
 * its listener).
 */
public final class AdsModuleProvider implements Provider {

    public final Object module;

    public final Provider input;

    public final int kind;

    public AdsModuleProvider(Object module, Provider input, int kind) {
        this.module = module;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 2:
                return new LuceneHolder((Application) this.input.get());
            case 1:
                return new LuceneIndexer((LuceneHolder) this.input.get());
            default:
                LuceneHolder holder = ((LuceneIndexer) this.input.get()).getHolder();
                return new LuceneCommunicator(holder, holder);
        }
    }
}
