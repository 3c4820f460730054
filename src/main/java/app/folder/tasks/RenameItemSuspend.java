package app.folder.tasks;

import app.folder.cache.CachedFolder;

public final class RenameItemSuspend extends ac.i_2 implements hc.c_2 {
    public final SharedLinkViewModel viewModel;
    public final CachedFolder item;
    public final String name;

    public RenameItemSuspend(SharedLinkViewModel sharedLinkViewModel, CachedFolder cachedFolder, String str, Yb.f_2 continuation2) {
        super(2, continuation2);
        this.viewModel = sharedLinkViewModel;
        this.item = cachedFolder;
        this.name = str;
    }

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation2) {
        CachedFolder cachedFolder = this.item;
        String str = this.name;
        return new RenameItemSuspend(this.viewModel, cachedFolder, str, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenameItemSuspend) create((wd.C_2) obj, (Yb.f_2) obj2)).invokeSuspend(Ub.A_2.a);
    }

    /**
     * The new name is set on the folder before updateFolder, so the saved folder and the one
     * passed to the name-change log both carry it. loadingState is TRUE around the save and the
     * log.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        SharedLinkViewModel sharedLinkViewModel = this.viewModel;
        sharedLinkViewModel.loadingState.j(Boolean.TRUE);
        CachedFolder cachedFolder = this.item;
        cachedFolder.folder.setDisplayName(this.name);
        sharedLinkViewModel.documentsRepository.updateFolder(cachedFolder.folder);
        SharedLinkViewModel.logDocumentNameChange(sharedLinkViewModel, cachedFolder);
        sharedLinkViewModel.loadingState.j(Boolean.FALSE);
        return Ub.A_2.a;
    }
}
