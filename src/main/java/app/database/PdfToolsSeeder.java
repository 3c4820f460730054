/*
 * Seeds the app database with default usage-limit data in one coroutine run. It writes one plan
 * row through plansDao, works out the start of the current local day, and then builds 32
 * PdfLimitRecord rows for PDF tools, scan types and other features. Each record except the last is
 * handed, with the current PdfToolsLimitDao, to AppHelpers.bindAndBuild, and the DAO it returns
 * carries into the next step. The last record goes straight to insert on the final returned DAO.
 * The body has no suspension point, so it runs start to finish on the calling thread, and any
 * exception, including a checked ParseException, reaches the caller unchanged.
 */
package app.database;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.plan2.PdfLimitRecord;

import app.plan2.UserPlanRecord;

import app.storage.dao.PdfToolsLimitDao;

import app.util2.AppHelpers;

import kotlin.jvm.functions.Function2;

import java.text.SimpleDateFormat;
import java.util.Date;

import mironor.scanner.docs.pdf.data.db.AppDatabase;

import pdftools.PdfToolType;

import pdftools.ScanType;

import pdftools.ToolCategory;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import app.business.CommonUtils;

/**
 * Kotlin suspend-lambda body taking a scope and a continuation. create clones it with the same
 * Context for each run, and invoke and invokeSuspend carry out the seeding.
 */
public final class PdfToolsSeeder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used for every AppDatabase.Companion.getDatabase lookup and passed to each bindAndBuild
     * call; create copies it into every new instance.
     */
    public final Context context;

    public PdfToolsSeeder(Context context, Continuation continuation) {
        // The arity 2 given to SuspendLambda matches the two parameters of Function2.invoke.
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfToolsSeeder(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PdfToolsSeeder pdftoolsseeder = (PdfToolsSeeder) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pdftoolsseeder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the resume value is a failed Result; the Unit passed from invoke goes
            // straight through.
            ResultKt.throwOnFailure(obj);
            AppDatabase.Companion appcomponentprovider = AppDatabase.Companion;
            // Writes the default plan row before any limit rows, with numeric key 200, name
            // UNSIGNED and Long.MAX_VALUE as the third argument; the remaining fields are fixed
            // literals, empty strings, false or null.
            appcomponentprovider.getDatabase(this.context).plansDao().insert(new UserPlanRecord(200L, "UNSIGNED", Long.MAX_VALUE, 20, true, 4, 2, 0, false, 0, 0L, "", "", "", "", true, "", "", false, null, null, null, false, false, null, false));
            long j = new Date().getTime();
            // Keeps only the day part of the current time and appends a midnight clock time, so a
            // current time of 14:35 becomes that same day followed by 00:00:00. Both formatters
            // use the default locale and time zone, so the day boundary is local.
            SimpleDateFormat simpledateformat = new SimpleDateFormat("dd/MM/yyyy");
            String s = Intrinsics.stringPlus(simpledateformat.format(new Long(j)), " 00:00:00");
            SimpleDateFormat simpledateformat2 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            // Parsing the built string gives the epoch milliseconds of local midnight at the start
            // of today. This value is the fifth argument of every limit record below. parse can
            // throw the checked ParseException, which the catch block passes on unchanged.
            long j2 = simpledateformat2.parse(s).getTime();
            // Starting DAO for the chain. Each bindAndBuild call below receives the DAO from the
            // previous step and returns the one used next, so the steps form a single sequence in
            // the order written.
            PdfToolsLimitDao pdftoolslimitdao = appcomponentprovider.getDatabase(this.context).pdfToolsLimitDao();
            PdfToolType pdftooltype = PdfToolType.MERGE;
            // Records with a section follow one pattern: tool code, 30, a per-tool int, 0L, the
            // day start, a display name, false, category, 0, null, a per-tool flag, the section
            // pair's String first and int second, and a position within that section. For
            // SECTION_MANAGE_PDF the positions run 1 to 7 across Compress, Merge, Split,
            // Rearrange, Improve PDF Quality, View PDF and Copy OCR overall.
            PdfLimitRecord pdflimitrecord = new PdfLimitRecord(pdftooltype.getPdfToolCode(), 30, 4, 0L, j2, "Merge", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, false, (String) PdfToolType.SECTION_MANAGE_PDF.getFirst(), ((Number) PdfToolType.SECTION_MANAGE_PDF.getSecond()).intValue(), 2, 18176);
            // The returned DAO replaces the current one for the next record; what bindAndBuild
            // does with the record is defined in AppHelpers.
            PdfToolsLimitDao pdftoolslimitdao2 = AppHelpers.bindAndBuild(pdftoolslimitdao, pdflimitrecord, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord2 = new PdfLimitRecord(PdfToolType.SPLIT.getPdfToolCode(), 30, 4, 0L, j2, "Split", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, false, (String) PdfToolType.SECTION_MANAGE_PDF.getFirst(), ((Number) PdfToolType.SECTION_MANAGE_PDF.getSecond()).intValue(), 3, 18176);
            PdfToolsLimitDao pdftoolslimitdao3 = AppHelpers.bindAndBuild(pdftoolslimitdao2, pdflimitrecord2, appcomponentprovider, this.context);
            // Compress, View PDF and Digital Signature are the only PDF_TOOLS records with true as
            // the eleventh argument and 17152 rather than 18176 as the last one.
            PdfLimitRecord pdflimitrecord3 = new PdfLimitRecord(PdfToolType.COMPRESS.getPdfToolCode(), 30, 4, 0L, j2, "Compress", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, true, (String) PdfToolType.SECTION_MANAGE_PDF.getFirst(), ((Number) PdfToolType.SECTION_MANAGE_PDF.getSecond()).intValue(), 1, 17152);
            PdfToolsLimitDao pdftoolslimitdao4 = AppHelpers.bindAndBuild(pdftoolslimitdao3, pdflimitrecord3, appcomponentprovider, this.context);
            // PDF To Image passes -1 as its third argument, as do Rearrange PDF and the four
            // share-as-link records; every other record uses a value from 0 to 30 there.
            PdfLimitRecord pdflimitrecord4 = new PdfLimitRecord(PdfToolType.PDF_TO_IMAGE.getPdfToolCode(), 30, -1, 0L, j2, "PDF To Image", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, false, (String) PdfToolType.SECTION_CONVERT_FROM_PDF.getFirst(), ((Number) PdfToolType.SECTION_CONVERT_FROM_PDF.getSecond()).intValue(), 1, 18176);
            PdfToolsLimitDao pdftoolslimitdao5 = AppHelpers.bindAndBuild(pdftoolslimitdao4, pdflimitrecord4, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord5 = new PdfLimitRecord(PdfToolType.REMOVE_PASSWORD.getPdfToolCode(), 30, 1, 0L, j2, "Remove Password", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, false, (String) PdfToolType.SECTION_PDF_SECURITY.getFirst(), ((Number) PdfToolType.SECTION_PDF_SECURITY.getSecond()).intValue(), 2, 18176);
            PdfToolsLimitDao pdftoolslimitdao6 = AppHelpers.bindAndBuild(pdftoolslimitdao5, pdflimitrecord5, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord6 = new PdfLimitRecord(PdfToolType.REARRANGE_PDF.getPdfToolCode(), 30, -1, 0L, j2, "Rearrange PDF", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, false, (String) PdfToolType.SECTION_MANAGE_PDF.getFirst(), ((Number) PdfToolType.SECTION_MANAGE_PDF.getSecond()).intValue(), 4, 18176);
            PdfToolsLimitDao pdftoolslimitdao7 = AppHelpers.bindAndBuild(pdftoolslimitdao6, pdflimitrecord6, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord7 = new PdfLimitRecord(PdfToolType.VIEW_PDF.getPdfToolCode(), 30, 5, 0L, j2, "View PDF", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, true, (String) PdfToolType.SECTION_MANAGE_PDF.getFirst(), ((Number) PdfToolType.SECTION_MANAGE_PDF.getSecond()).intValue(), 6, 17152);
            PdfToolsLimitDao pdftoolslimitdao8 = AppHelpers.bindAndBuild(pdftoolslimitdao7, pdflimitrecord7, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord8 = new PdfLimitRecord(PdfToolType.ADD_PASSWORD.getPdfToolCode(), 30, 1, 0L, j2, "Add Password", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, false, (String) PdfToolType.SECTION_PDF_SECURITY.getFirst(), ((Number) PdfToolType.SECTION_PDF_SECURITY.getSecond()).intValue(), 1, 18176);
            PdfToolsLimitDao pdftoolslimitdao9 = AppHelpers.bindAndBuild(pdftoolslimitdao8, pdflimitrecord8, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord9 = new PdfLimitRecord(PdfToolType.DIGITAL_SIGNATURE.getPdfToolCode(), 30, 1, 0L, j2, "Digital Signature", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, true, (String) PdfToolType.SECTION_EDIT_PDF.getFirst(), ((Number) PdfToolType.SECTION_EDIT_PDF.getSecond()).intValue(), 1, 17152);
            PdfToolsLimitDao pdftoolslimitdao10 = AppHelpers.bindAndBuild(pdftoolslimitdao9, pdflimitrecord9, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord10 = new PdfLimitRecord(PdfToolType.JPG_TO_PDF.getPdfToolCode(), 30, 1, 0L, j2, "JPG to PDF", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, false, (String) PdfToolType.SECTION_CREATE_PDF.getFirst(), ((Number) PdfToolType.SECTION_CREATE_PDF.getSecond()).intValue(), 1, 18176);
            PdfToolsLimitDao pdftoolslimitdao11 = AppHelpers.bindAndBuild(pdftoolslimitdao10, pdflimitrecord10, appcomponentprovider, this.context);
            // Super search overall, Copy OCR overall and Inside PDF Search pass Integer.MAX_VALUE
            // as the second argument instead of 30. Records in the OTHERS category pass null for
            // the section name and 0 for both the section number and the position.
            PdfLimitRecord pdflimitrecord11 = new PdfLimitRecord(PdfToolType.SUPER_SEARCH_OVERALL.getPdfToolCode(), Integer.MAX_VALUE, 5, 0L, j2, "Super search overall", false, ToolCategory.OTHERS.getCategory(), 0, null, false, null, 0, 0, 32512);
            PdfToolsLimitDao pdftoolslimitdao12 = AppHelpers.bindAndBuild(pdftoolslimitdao11, pdflimitrecord11, appcomponentprovider, this.context);
            // Copy OCR overall mixes the two forms: it has the PDF_TOOLS category, the manage-PDF
            // section number and position 7, but null in place of the section name.
            PdfLimitRecord pdflimitrecord12 = new PdfLimitRecord(PdfToolType.COPY_OCR_OVERALL.getPdfToolCode(), Integer.MAX_VALUE, 5, 0L, j2, "Copy OCR overall", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, false, null, ((Number) PdfToolType.SECTION_MANAGE_PDF.getSecond()).intValue(), 7, 20224);
            PdfToolsLimitDao pdftoolslimitdao13 = AppHelpers.bindAndBuild(pdftoolslimitdao12, pdflimitrecord12, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord13 = new PdfLimitRecord(PdfToolType.INSIDE_PDF_SEARCH.getPdfToolCode(), Integer.MAX_VALUE, 5, 0L, j2, "Inside PDF Search", false, ToolCategory.OTHERS.getCategory(), 0, null, false, null, 0, 0, 32512);
            PdfToolsLimitDao pdftoolslimitdao14 = AppHelpers.bindAndBuild(pdftoolslimitdao13, pdflimitrecord13, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord14 = new PdfLimitRecord(PdfToolType.COMPRESS_IMAGES.getPdfToolCode(), 30, 1, 0L, j2, "Compress Image", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, false, (String) PdfToolType.SECTION_IMAGE_EDITING_TOOLS.getFirst(), ((Number) PdfToolType.SECTION_IMAGE_EDITING_TOOLS.getSecond()).intValue(), 2, 18176);
            PdfToolsLimitDao pdftoolslimitdao15 = AppHelpers.bindAndBuild(pdftoolslimitdao14, pdflimitrecord14, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord15 = new PdfLimitRecord(PdfToolType.ENHANCE_IMAGES.getPdfToolCode(), 30, 1, 0L, j2, "Increase Image Size", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, false, (String) PdfToolType.SECTION_IMAGE_EDITING_TOOLS.getFirst(), ((Number) PdfToolType.SECTION_IMAGE_EDITING_TOOLS.getSecond()).intValue(), 1, 18176);
            PdfToolsLimitDao pdftoolslimitdao16 = AppHelpers.bindAndBuild(pdftoolslimitdao15, pdflimitrecord15, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord16 = new PdfLimitRecord(PdfToolType.ENHANCE_PDF.getPdfToolCode(), 30, 1, 0L, j2, "Improve PDF Quality", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, false, (String) PdfToolType.SECTION_MANAGE_PDF.getFirst(), ((Number) PdfToolType.SECTION_MANAGE_PDF.getSecond()).intValue(), 5, 18176);
            PdfToolsLimitDao pdftoolslimitdao17 = AppHelpers.bindAndBuild(pdftoolslimitdao16, pdflimitrecord16, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord17 = new PdfLimitRecord(PdfToolType.CROP_IMAGES.getPdfToolCode(), 30, 1, 0L, j2, "Crop Image", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, false, (String) PdfToolType.SECTION_IMAGE_EDITING_TOOLS.getFirst(), ((Number) PdfToolType.SECTION_IMAGE_EDITING_TOOLS.getSecond()).intValue(), 3, 18176);
            PdfToolsLimitDao pdftoolslimitdao18 = AppHelpers.bindAndBuild(pdftoolslimitdao17, pdflimitrecord17, appcomponentprovider, this.context);
            // Pdf tools overall limit is in the PDF_TOOLS category, yet like the OTHERS records it
            // carries no section (null, 0, 0). It and HD Scan are the only records with 1 as the
            // second argument.
            PdfLimitRecord pdflimitrecord18 = new PdfLimitRecord(PdfToolType.PDF_TOOLS_OVERALL_LIMIT.getPdfToolCode(), 1, 2, 0L, j2, "Pdf tools overall limit", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, false, null, 0, 0, 32512);
            PdfToolsLimitDao pdftoolslimitdao19 = AppHelpers.bindAndBuild(pdftoolslimitdao18, pdflimitrecord18, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord19 = new PdfLimitRecord(PdfToolType.PDF_EDIT.getPdfToolCode(), 30, 30, 0L, j2, "PDF Edit", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, false, (String) PdfToolType.SECTION_EDIT_PDF.getFirst(), ((Number) PdfToolType.SECTION_EDIT_PDF.getSecond()).intValue(), 6, 18176);
            PdfToolsLimitDao pdftoolslimitdao20 = AppHelpers.bindAndBuild(pdftoolslimitdao19, pdflimitrecord19, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord20 = new PdfLimitRecord(PdfToolType.PEN_TOOL.getPdfToolCode(), 30, 30, 0L, j2, "Write on PDF", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, false, (String) PdfToolType.SECTION_EDIT_PDF.getFirst(), ((Number) PdfToolType.SECTION_EDIT_PDF.getSecond()).intValue(), 2, 18176);
            PdfToolsLimitDao pdftoolslimitdao21 = AppHelpers.bindAndBuild(pdftoolslimitdao20, pdflimitrecord20, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord21 = new PdfLimitRecord(PdfToolType.HIGHLIGHT_TOOL.getPdfToolCode(), 30, 30, 0L, j2, "Highlight Tool", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, false, (String) PdfToolType.SECTION_EDIT_PDF.getFirst(), ((Number) PdfToolType.SECTION_EDIT_PDF.getSecond()).intValue(), 3, 18176);
            PdfToolsLimitDao pdftoolslimitdao22 = AppHelpers.bindAndBuild(pdftoolslimitdao21, pdflimitrecord21, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord22 = new PdfLimitRecord(PdfToolType.ADD_IMAGE_PDF.getPdfToolCode(), 30, 30, 0L, j2, "Add Image to PDF", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, false, (String) PdfToolType.SECTION_EDIT_PDF.getFirst(), ((Number) PdfToolType.SECTION_EDIT_PDF.getSecond()).intValue(), 5, 18176);
            PdfToolsLimitDao pdftoolslimitdao23 = AppHelpers.bindAndBuild(pdftoolslimitdao22, pdflimitrecord22, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord23 = new PdfLimitRecord(PdfToolType.ERASE_TEXT.getPdfToolCode(), 30, 30, 0L, j2, "Erase Text", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, false, (String) PdfToolType.SECTION_EDIT_PDF.getFirst(), ((Number) PdfToolType.SECTION_EDIT_PDF.getSecond()).intValue(), 4, 18176);
            PdfToolsLimitDao pdftoolslimitdao24 = AppHelpers.bindAndBuild(pdftoolslimitdao23, pdflimitrecord23, appcomponentprovider, this.context);
            // Scan records take their code from ScanType.getCode rather than PdfToolType. HD Scan,
            // ID Scan, Folder Inside Folder, the four share-as-link records and Super Compress are
            // the only records with true as the seventh argument.
            PdfLimitRecord pdflimitrecord24 = new PdfLimitRecord(ScanType.HD_SCAN.getCode(), 1, 1, 0L, j2, "HD Scan", true, ToolCategory.OTHERS.getCategory(), 0, null, false, null, 0, 0, 32512);
            PdfToolsLimitDao pdftoolslimitdao25 = AppHelpers.bindAndBuild(pdftoolslimitdao24, pdflimitrecord24, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord25 = new PdfLimitRecord(ScanType.ID_SCAN.getCode(), 30, 1, 0L, j2, "ID Scan", true, ToolCategory.OTHERS.getCategory(), 0, null, false, null, 0, 0, 32512);
            PdfToolsLimitDao pdftoolslimitdao26 = AppHelpers.bindAndBuild(pdftoolslimitdao25, pdflimitrecord25, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord26 = new PdfLimitRecord(PdfToolType.ADD_TEXT.getPdfToolCode(), 30, 30, 0L, j2, "Add Text", false, ToolCategory.PDF_TOOLS.getCategory(), 0, null, false, (String) PdfToolType.SECTION_EDIT_PDF.getFirst(), ((Number) PdfToolType.SECTION_EDIT_PDF.getSecond()).intValue(), 7, 18176);
            PdfToolsLimitDao pdftoolslimitdao27 = AppHelpers.bindAndBuild(pdftoolslimitdao26, pdflimitrecord26, appcomponentprovider, this.context);
            // Folder Inside Folder is the only record with 0 as its third argument.
            PdfLimitRecord pdflimitrecord27 = new PdfLimitRecord(PdfToolType.FOLDER_INSIDE_FOLDER.getPdfToolCode(), 30, 0, 0L, j2, "Folder Inside Folder", true, ToolCategory.OTHERS.getCategory(), 0, null, false, null, 0, 0, 32512);
            PdfToolsLimitDao pdftoolslimitdao28 = AppHelpers.bindAndBuild(pdftoolslimitdao27, pdflimitrecord27, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord28 = new PdfLimitRecord(PdfToolType.SHARE_AS_LINK_ONE_TIME_CREATE.getPdfToolCode(), 30, -1, 0L, j2, "Share As Link One Time Create", true, ToolCategory.OTHERS.getCategory(), 0, null, false, null, 0, 0, 32512);
            PdfToolsLimitDao pdftoolslimitdao29 = AppHelpers.bindAndBuild(pdftoolslimitdao28, pdflimitrecord28, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord29 = new PdfLimitRecord(PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_CREATE.getPdfToolCode(), 30, -1, 0L, j2, "Share As Link Multiple Time Create", true, ToolCategory.OTHERS.getCategory(), 0, null, false, null, 0, 0, 32512);
            PdfToolsLimitDao pdftoolslimitdao30 = AppHelpers.bindAndBuild(pdftoolslimitdao29, pdflimitrecord29, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord30 = new PdfLimitRecord(PdfToolType.SHARE_AS_LINK_ONE_TIME_EXTEND.getPdfToolCode(), 30, -1, 0L, j2, "Share As Link One Time Extend", true, ToolCategory.OTHERS.getCategory(), 0, null, false, null, 0, 0, 32512);
            PdfToolsLimitDao pdftoolslimitdao31 = AppHelpers.bindAndBuild(pdftoolslimitdao30, pdflimitrecord30, appcomponentprovider, this.context);
            PdfLimitRecord pdflimitrecord31 = new PdfLimitRecord(PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_EXTEND.getPdfToolCode(), 30, -1, 0L, j2, "Share As Link Multiple Time Extend", true, ToolCategory.OTHERS.getCategory(), 0, null, false, null, 0, 0, 32512);
            // The last record skips bindAndBuild and is passed directly to insert on the DAO
            // returned by the final bindAndBuild call.
            AppHelpers.bindAndBuild(pdftoolslimitdao31, pdflimitrecord31, appcomponentprovider, this.context).insert(new PdfLimitRecord(PdfToolType.SUPER_COMPRESS.getPdfToolCode(), 30, 1, 0L, j2, "Super Compress", true, ToolCategory.OTHERS.getCategory(), 0, null, false, null, 0, 0, 32512));
            // Completes with Unit, since the body has no suspension point.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Catches everything, including failures from throwOnFailure, the date parse or the
            // DAOs, and rethrows the same object. Writing throw before the call lets the compiler
            // treat the block as always exiting.
            throw rethrow(thrown);
        }
    }

    // Lets the checked ParseException escape unchanged, as Kotlin code would.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. At the
        // call site T is inferred as RuntimeException, which keeps ParseException off the
        // signature of invokeSuspend.
        throw (T) thrown;
    }
}
