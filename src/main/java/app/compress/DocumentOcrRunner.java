package app.compress;

import Ub.A_2;

import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import app.folder.cache.CachedFolder;

import wd.C_2;

/**
 * Tags, date-stamps and saves a non-temporary folder, then starts OCR on it.
 */
public final class DocumentOcrRunner extends ac.i_2 implements hc.c_2 {
    public final CompressViewModel this$0;
    public final CachedFolder $doc;

    public DocumentOcrRunner(CompressViewModel compressViewModel, CachedFolder cachedFolder, Yb.f_2 continuation) {
        super(2, continuation);
        this.this$0 = compressViewModel;
        this.$doc = cachedFolder;
    }

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        return new DocumentOcrRunner(this.this$0, this.$doc, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DocumentOcrRunner) create((C_2) scope, (Yb.f_2) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 suspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        CompressViewModel compressViewModel = this.this$0;
        MutableLiveData loadingState = compressViewModel.loadingState;
        Boolean isTrue = Boolean.TRUE;
        loadingState.postValue(isTrue);
        CachedFolder doc = this.$doc;
        // Temporary folders are left untouched and get no OCR
        if (!ac.b_2.c(doc.folder.isTemporary(), isTrue)) {
            // The tag, modified date and save all happen before runOcr, so OCR starts after the
            // folder is stored.
            compressViewModel.documentsRepository.updateFolderTag(doc.folder, -666L);
            doc.folder.setModiDate(new Date());
            compressViewModel.documentsRepository.updateFolder(doc.folder);
            compressViewModel.ocrHelper.runOcr(doc.folder.getId());
        }
        // loadingState is reset for temporary folders too, because the check skips only the update
        // steps.
        compressViewModel.loadingState.postValue(Boolean.FALSE);
        return A_2.a;
    }
}
