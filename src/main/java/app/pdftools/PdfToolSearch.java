/*
 * Coroutine body that builds the ordered sections of the PDF tools menu from the limit records of
 * the PDF tools category. It keeps only records the view model accepts as PDF tools and stores up
 * to three of them in the view model's pendingItems. It then narrows them by the query, if one is
 * given. Matches are grouped by sub-category rank, and each group becomes a Section of feature
 * models. A section of popular tools goes first when there is no query or nothing matched.
 */
package app.pdftools;

import app.plan2.PdfLimitRecord;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import comparators.RecordComparator;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import pdftools.Section;
import pdftools.ToolCategory;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

/** Builds the sections of the PDF tools menu, optionally filtered by a search query. */
public final class PdfToolSearch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfToolsViewModel viewModel;
    public final String query;

    public PdfToolSearch(PdfToolsViewModel viewModel, String query, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PdfToolSearch(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once on a fresh copy; the body never suspends, so the returned section
        // list is the coroutine's result.
        return ((PdfToolSearch) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PdfToolsViewModel viewModel = this.viewModel;
        // Records come from the profile repository; the isPdfTool check below keeps only the codes
        // the view model accepts.
        ArrayList records = viewModel.profileRepository.getLimitsByCategory(ToolCategory.PDF_TOOLS.getCategory());
        ArrayList pdfTools = new ArrayList<>();
        for (Object record : records) {
            if (viewModel.isPdfTool(((PdfLimitRecord) record).code)) {
                pdfTools.add(record);
            }
        }
        // The first three tools after sorting become the view model's top tools
        List distinctTools = CollectionsKt.toMutableList((Collection) CollectionsKt.toSet((Iterable) CollectionsKt.sortedWith(pdfTools, new RecordComparator(28))));
        // The sort uses RecordComparator(28), and the set step removes equal records while keeping
        // sorted order. subList is a view of distinctTools, so pendingItems is backed by that
        // list.
        List topTools = distinctTools.subList(0, Math.min(3, distinctTools.size()));
        // With fewer than three distinct tools after the set step, all of them are kept.
        viewModel.pendingItems = topTools;
        String query = this.query;
        ArrayList matches;
        // A null query skips filtering; otherwise matching ignores case.
        if (query != null) {
            ArrayList found = new ArrayList<>();
            for (Object item : pdfTools) {
                PdfLimitRecord record = (PdfLimitRecord) item;
                String subCategory = record.subCategory;
                // && binds tighter than ||, so a record with a null sub-category can still match
                // on its display name. For example, query "merge" matches a display name "Merge
                // PDF".
                if (subCategory != null && StringsKt.contains(subCategory, query, true) || StringsKt.contains(record.displayName, query, true)) {
                    found.add(item);
                }
            }
            // Drop duplicates by tool code, keeping the first occurrence
            HashSet seenCodes = new HashSet<>();
            matches = new ArrayList<>();
            for (Object item : found) {
                if (seenCodes.add(((PdfLimitRecord) item).code)) {
                    matches.add(item);
                }
            }
        } else {
            // Without a query every PDF tool is used, with no removal by code.
            matches = pdfTools;
        }
        matches.size();
        ArrayList sections = new ArrayList<>();
        // Group the matching tools by sub-category rank
        LinkedHashMap byRank = new LinkedHashMap<>();
        Iterator iterator = matches.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int rank = ((PdfLimitRecord) item).subCategoryRank;
            Integer key = new Integer(rank);
            Object group = byRank.get(key);
            if (group == null) {
                group = new ArrayList<>();
                byRank.put(key, group);
            }
            ((List) group).add(item);
        }
        // One record per group, the one with the lowest rank
        ArrayList heads = new ArrayList<>(byRank.size());
        for (Map.Entry entry : (Set<Map.Entry>) byRank.entrySet()) {
            Iterator groupIterator = ((List) entry.getValue()).iterator();
            Object lowest;
            // Groups are created only when a record is added, so none is empty and the null branch
            // is not reached; checkNotNull would throw if it were.
            if (!groupIterator.hasNext()) {
                lowest = null;
            } else {
                lowest = groupIterator.next();
                if (groupIterator.hasNext()) {
                    int lowestRank = ((PdfLimitRecord) lowest).subCategoryRank;
                    do {
                        Object next = groupIterator.next();
                        int nextRank = ((PdfLimitRecord) next).subCategoryRank;
                        if (lowestRank > nextRank) {
                            lowest = next;
                            lowestRank = nextRank;
                        }
                    } while (groupIterator.hasNext());
                }
            }
            Intrinsics.checkNotNull(lowest);
            heads.add((PdfLimitRecord) lowest);
        }
        // Heads are ordered with RecordComparator(29), and this order sets the order of the
        // sections.
        List sortedHeads = CollectionsKt.sortedWith(heads, new RecordComparator(29));
        sortedHeads.size();
        // Each head's rank pulls every match of that same rank back out of matches, so a section
        // holds all tools of its rank. Example: matches ranked 2, 1, 2 give sections of two tools
        // and one tool.
        for (PdfLimitRecord head : (List<PdfLimitRecord>) sortedHeads) {
            String subCategory = head.subCategory;
            ArrayList sameRank = new ArrayList<>();
            Iterator matchIterator = matches.iterator();
            int rank;
            while (true) {
                boolean hasNext = matchIterator.hasNext();
                // Read before the exit check, so rank still holds the head's rank after the loop
                // and feeds the Section below.
                rank = head.subCategoryRank;
                if (!hasNext) {
                    break;
                }
                Object item = matchIterator.next();
                if (rank == ((PdfLimitRecord) item).subCategoryRank) {
                    sameRank.add(item);
                }
            }
            // Tools within a section are ordered by PdfToolComparator(0) before they become
            // feature models.
            Iterable sortedRank = (Iterable) CollectionsKt.sortedWith(sameRank, new PdfToolComparator(0));
            ArrayList models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedRank, 10));
            for (PdfLimitRecord record : (Iterable<PdfLimitRecord>) sortedRank) {
                models.add(viewModel.toFeatureModel(record));
            }
            // The title may be null, and the adapter then shows a string resource. Sections built
            // here carry true, unlike the popular section.
            sections.add(new Section(subCategory, models, true, rank));
        }
        for (Section section : (ArrayList<Section>) sections) {
            String title = section.title;
            section.pdfTools.size();
        }
        // Without a query or without results, the popular tools come first
        if (sections.isEmpty() || query == null || query.length() == 0) {
            ArrayList popular = new ArrayList<>();
            // Popular tools come from all PDF tools, not only the query matches, so a search with
            // no results still shows them.
            for (Object item : pdfTools) {
                if (((PdfLimitRecord) item).isPopular) {
                    popular.add(item);
                }
            }
            ArrayList popularModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(popular, 10));
            for (PdfLimitRecord record : (ArrayList<PdfLimitRecord>) popular) {
                popularModels.add(viewModel.toFeatureModel(record));
            }
            // Rank 0 makes ToolSectionAdapter render this section as a grid, and the null title
            // makes it use the adapter's fallback title.
            Section popularSection = new Section(null, popularModels, false, 0);
            popularModels.size();
            // Inserted at index 0, so the popular section comes before every ranked section.
            sections.add(0, popularSection);
        }
        return sections;
    }
}
