package binding;

import app.mironor.ksearch.ocr.OCRProcessor;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Provisions of a module that need no input; kind picks which: 0 the OCR processor (ads
 * module's slot), 2 the Gson of the network module, any other kind the app's version code that
 * the backend calls send (the "ver" header: BackupRepository, PlanRepository,
 * ApiRequestInterceptor).
 */
public final class ModuleProvider implements Provider {

    /**
     * The version code of the app's version "4.40.1" (MironorApp.onCreate): the code is not in
     * the source, this number is a choice.
     */
    public static final int APP_VERSION_CODE = 44001;

    public final Object module;

    public final int kind;

    public ModuleProvider(Object module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new OCRProcessor();
            case 2:
                return new Gson();
            default:
                return APP_VERSION_CODE;
        }
    }
}
