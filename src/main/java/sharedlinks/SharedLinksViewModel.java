package sharedlinks;

import app.folder.tasks.LiveDataObserver;

import persistence.PooledQuery;
import persistence.QueryLiveData;

import sqlquery.RoomSqlQueryFactory;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import app.auth.TokenManager;

import dao.FolderDiffCallback;
import app.folders.dao.SharedLinkDao;

import app.module.DocumentRepository;

import profile.ProfileRepository;

import app.ui.actions.ActionHandler;

import sharedlink.SharedLinkRepository;

import result.ApiResult;

import collections.CollectionUtilsKt;

import launcher.CoroutineLauncher;

import scope.ViewModelCoroutineScope;

import app.pdftools.SortComparator;

import kotlin.jvm.internal.Intrinsics;

import threading.CoroutineDispatchers;

import mironor.scanner.docs.pdf.MironorApp;

import java.util.List;
import java.util.TreeMap;

/**
 * Holds the shared-links list as a MediatorLiveData fed by a query on the "sharedlinks" table,
 * plus a load state for the LOAD_LINKS action.
 */
public final class SharedLinksViewModel extends ViewModel {
    public final DocumentRepository documentsRepository;
    public final ProfileRepository profileRepository;
    public final SharedLinkRepository sharedLinkRepository;
    public final MironorApp mironorApp;
    public final TokenManager tempTokenManager;
    public final MediatorLiveData sharedLinks;
    public boolean isSearching;
    public String searchQuery;
    public final MutableLiveData loadState;
    public boolean isRefreshing;
    public List selectedLinks;

    public SharedLinksViewModel(DocumentRepository documentsRepository, ProfileRepository profileRepository, SharedLinkRepository sharedLinkRepository, MironorApp mironorApp, TokenManager tempTokenManager) {
        Intrinsics.checkNotNull(documentsRepository, "documentsRepository");
        Intrinsics.checkNotNull(profileRepository, "profileRepository");
        Intrinsics.checkNotNull(sharedLinkRepository, "sharedLinkRepository");
        Intrinsics.checkNotNull(mironorApp, "mironorApp");
        Intrinsics.checkNotNull(tempTokenManager, "tempTokenManager");
        super();
        this.documentsRepository = documentsRepository;
        this.profileRepository = profileRepository;
        this.sharedLinkRepository = sharedLinkRepository;
        this.mironorApp = mironorApp;
        this.tempTokenManager = tempTokenManager;
        SharedLinkDao sharedLinkDao = (SharedLinkDao) documentsRepository.sharedLinkDao;
        sharedLinkDao.getClass();
        TreeMap treeMap = PooledQuery.pool;
        PooledQuery query = RoomSqlQueryFactory.acquire(0, "select * from sharedlinks");
        // The live data is tied to the "sharedlinks" table name, so any write to that table
        // produces a new emission.
        QueryLiveData liveData = sharedLinkDao.database.invalidationTracker.createLiveData(new String[]{"sharedlinks"}, false, new FolderDiffCallback(sharedLinkDao, query));
        ViewModelCoroutineScope viewModelScope = i0_2.f(this);
        ActionHandler actionHandler = new ActionHandler(this, 28);
        MediatorLiveData mediator = new MediatorLiveData();
        // Each query emission passes through LiveDataObserver, along with the scope and the
        // ActionHandler, before it reaches sharedLinks.
        mediator.addSource(liveData, new LiveDataObserver(3, viewModelScope, mediator, actionHandler));
        this.sharedLinks = mediator;
        SortField sortField = SortField.DATE;
        SortOrder sortOrder = SortOrder.ASC;
        this.searchQuery = "";
        // The load state starts as not loading. sortLinks toggles it to true and back to false.
        this.loadState = new MutableLiveData(new ApiResult(LinkAction.LOAD_LINKS, Boolean.FALSE));
        // The coroutine runs on the background dispatcher, so construction does not wait for it.
        CoroutineLauncher.launch(i0_2.f(this), CoroutineDispatchers.background, null, new LinkExtendCoroutine(this, null), 2);
    }

    /**
     * Re-sorts the list currently held in sharedLinks and pushes it back. If no list has been
     * loaded yet, nothing is sorted, but the load state still goes true and then false.
     */
    public final void sortLinks(SortField type, SortOrder order) {
        Intrinsics.checkNotNull(type, "type");
        Intrinsics.checkNotNull(order, "order");
        MutableLiveData loadState = this.loadState;
        LinkAction linkAction = LinkAction.LOAD_LINKS;
        // Report loading while the current list is re-sorted
        loadState.j(new ApiResult(linkAction, Boolean.TRUE));
        MediatorLiveData mediatorLiveData = this.sharedLinks;
        List list = (List) mediatorLiveData.d();
        if (list != null) {
            // The switch has no default, so a SortField other than DATE or NAME leaves the list
            // unchanged.
            switch (type) {
                case DATE:
                    if (order == SortOrder.ASC) {
                        Iterable iterable = (Iterable) list;
                        mediatorLiveData.j(CollectionUtilsKt.sortedWith(new SortComparator(24), iterable));
                        break;
                    } else {
                        Iterable iterable2 = (Iterable) list;
                        mediatorLiveData.j(CollectionUtilsKt.sortedWith(new SortComparator(26), iterable2));
                        break;
                    }
                case NAME:
                    if (order == SortOrder.ASC) {
                        Iterable iterable3 = (Iterable) list;
                        mediatorLiveData.j(CollectionUtilsKt.sortedWith(new SortComparator(25), iterable3));
                        break;
                    } else {
                        Iterable iterable4 = (Iterable) list;
                        mediatorLiveData.j(CollectionUtilsKt.sortedWith(new SortComparator(27), iterable4));
                        break;
                    }
            }
        }
        // Loading is reported as finished even when there was no list to sort.
        loadState.j(new ApiResult(linkAction, Boolean.FALSE));
    }
}
