/*
 * Keeps the state of the shared-links screen: a live list of link rows fed from the sharedlinks
 * table, the search text and search flag, the selected links, a refresh flag and a load-state
 * pair. The constructor wires a Room query into a MediatorLiveData through an observer and starts
 * a background coroutine on the IO dispatcher. sortLinks later reorders whatever list the mediator
 * last delivered and posts the result back, while loadState reports that work.
 */
package sharedlinks;

import app.folder.tasks.LiveDataObserver;

import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.auth.TokenManager;

import dao.FolderDiffCallback;
import app.folders.dao.SharedLinkDao;

import app.module.DocumentRepository;

import app.di.PlanRepository;

import app.ui.actions.ActionHandler;

import sharedlink.SharedLinkRepository;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import app.pdftools.SortComparator;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import mironor.scanner.docs.pdf.MironorApp;

import java.util.List;
import java.util.TreeMap;

// Its Kotlin step beside it: LinkExtendCoroutine.kt (LinkExtendCoroutineKt).
public final class SharedLinksViewModel extends ViewModel {
    public final DocumentRepository documentsRepository;
    public final PlanRepository profileRepository;
    public final SharedLinkRepository sharedLinkRepository;
    public final MironorApp mironorApp;
    public final TokenManager tempTokenManager;
    /**
     * Emits the link rows shown on screen. Its value is replaced both by the query observer and by
     * sortLinks.
     */
    public final MediatorLiveData sharedLinks;
    public boolean isSearching;
    public String searchQuery;
    /**
     * Pair of the current action and whether it is running. It starts as (LOAD_LINKS, false).
     */
    public final MutableLiveData loadState;
    public boolean isRefreshing;
    public List selectedLinks;
    /** The full sorted list of link rows, before the search narrows it (ActionHandler kind 28 sets it). */
    public List items;

    /** The link rows' builder (ActionHandler kind 28) names the repository, the app and the search text so. */
    public final DocumentRepository getRepository() {
        return this.documentsRepository;
    }

    public final MironorApp getApp() {
        return this.mironorApp;
    }

    public final String getQuery() {
        return this.searchQuery;
    }

    public SharedLinksViewModel(DocumentRepository documentsRepository, PlanRepository profileRepository, SharedLinkRepository sharedLinkRepository, MironorApp mironorApp, TokenManager tempTokenManager) {
        Intrinsics.checkNotNull(documentsRepository, "documentsRepository");
        Intrinsics.checkNotNull(profileRepository, "profileRepository");
        Intrinsics.checkNotNull(sharedLinkRepository, "sharedLinkRepository");
        Intrinsics.checkNotNull(mironorApp, "mironorApp");
        Intrinsics.checkNotNull(tempTokenManager, "tempTokenManager");
        this.documentsRepository = documentsRepository;
        this.profileRepository = profileRepository;
        this.sharedLinkRepository = sharedLinkRepository;
        this.mironorApp = mironorApp;
        this.tempTokenManager = tempTokenManager;
        // The DAO's own database supplies the invalidation tracker used below.
        SharedLinkDao sharedLinkDao = (SharedLinkDao) documentsRepository.getSharedLinkDao();
        sharedLinkDao.getClass();
        // The query has no bind arguments, hence the count of 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from sharedlinks", 0);
        // The tracker recomputes this LiveData whenever the sharedlinks table changes, using the
        // callable built from the DAO and the query. false means the computation is not wrapped in
        // a transaction.
        LiveData liveData = sharedLinkDao.database.getInvalidationTracker().createLiveData(new String[]{"sharedlinks"}, false, new FolderDiffCallback(sharedLinkDao, query));
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        ActionHandler actionHandler = new ActionHandler(this, 28);
        MediatorLiveData mediator = new MediatorLiveData();
        // The mediator observes the query only while it has an active observer of its own. The
        // view model's scope is passed so that work started from here ends when the view model is
        // cleared.
        mediator.addSource(liveData, new LiveDataObserver(3, viewModelScope, mediator, actionHandler));
        this.sharedLinks = mediator;
        SortField sortField = SortField.DATE;
        SortOrder sortOrder = SortOrder.ASC;
        this.searchQuery = "";
        this.loadState = new MutableLiveData(new Pair(LinkAction.LOAD_LINKS, Boolean.FALSE));
        // Runs on the IO dispatcher inside viewModelScope, so it is cancelled when the view model
        // is cleared. The lambda hands its continuation to the Kotlin step.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> LinkExtendCoroutineKt.linkExtendCoroutine(this, (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * Re-sorts the mediator's current list by date or by name, ascending or descending, and each
     * of the four combinations picks its own comparator. The sorted copy is posted back to the
     * mediator. If there is no list yet, nothing is sorted, but both load-state values are still
     * posted.
     */
    public final void sortLinks(SortField type, SortOrder order) {
        Intrinsics.checkNotNull(type, "type");
        Intrinsics.checkNotNull(order, "order");
        MutableLiveData loadState = this.loadState;
        LinkAction linkAction = LinkAction.LOAD_LINKS;
        // Report loading while the current list is re-sorted
        loadState.postValue(new Pair(linkAction, Boolean.TRUE));
        MediatorLiveData mediatorLiveData = this.sharedLinks;
        // getValue returns the last value delivered, not one still pending from an earlier
        // postValue, so a second sort issued quickly can read the older order.
        List list = (List) mediatorLiveData.getValue();
        if (list != null) {
            // Any SortField other than DATE or NAME leaves the list unchanged.
            switch (type) {
                case DATE:
                    if (order == SortOrder.ASC) {
                        Iterable iterable = (Iterable) list;
                        mediatorLiveData.postValue(CollectionsKt.sortedWith(iterable, new SortComparator(24)));
                        break;
                    } else {
                        Iterable iterable2 = (Iterable) list;
                        mediatorLiveData.postValue(CollectionsKt.sortedWith(iterable2, new SortComparator(26)));
                        break;
                    }
                case NAME:
                    if (order == SortOrder.ASC) {
                        Iterable iterable3 = (Iterable) list;
                        mediatorLiveData.postValue(CollectionsKt.sortedWith(iterable3, new SortComparator(25)));
                        break;
                    } else {
                        Iterable iterable4 = (Iterable) list;
                        mediatorLiveData.postValue(CollectionsKt.sortedWith(iterable4, new SortComparator(27)));
                        break;
                    }
            }
        }
        // postValue hands values to the main thread. If both true and false are posted before it
        // runs, LiveData delivers only false.
        loadState.postValue(new Pair(linkAction, Boolean.FALSE));
    }
}
