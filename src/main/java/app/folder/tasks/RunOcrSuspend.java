package app.folder.tasks;

import app.folder.cache.CachedFolder;

public final class RunOcrSuspend extends ac.i_2 implements hc.c_2 {
    public final SharedLinkViewModel viewModel;
    public final CachedFolder item;

    public RunOcrSuspend(SharedLinkViewModel sharedLinkViewModel, CachedFolder cachedFolder, Yb.f_2 continuation2) {
        super(2, continuation2);
        this.viewModel = sharedLinkViewModel;
        this.item = cachedFolder;
    }

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation2) {
        return new RunOcrSuspend(this.viewModel, this.item, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunOcrSuspend) create((wd.C_2) obj, (Yb.f_2) obj2)).invokeSuspend(Ub.A_2.a);
    }

    /**
     * Saves the folder and logs the name change before OCR runs on its id. loadingState is TRUE
     * for all three steps and goes FALSE only after runOcr returns.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        SharedLinkViewModel sharedLinkViewModel = this.viewModel;
        sharedLinkViewModel.loadingState.j(Boolean.TRUE);
        CachedFolder cachedFolder = this.item;
        sharedLinkViewModel.documentsRepository.updateFolder(cachedFolder.folder);
        SharedLinkViewModel.logDocumentNameChange(sharedLinkViewModel, cachedFolder);
        sharedLinkViewModel.ocrHelper.runOcr(cachedFolder.folder.getId());
        sharedLinkViewModel.loadingState.j(Boolean.FALSE);
        return Ub.A_2.a;
    }
}
