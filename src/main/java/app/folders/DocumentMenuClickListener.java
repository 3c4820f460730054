/*
 * Click handler for a document item's menu. On each click it launches a background job for the
 * stored document in the adapter's view model scope, and the kind it was built with picks which
 * job.
 */
package app.folders;

import android.view.View;

import app.folder.cache.CachedFolder;

public final class DocumentMenuClickListener implements View.OnClickListener {

   public final int kind;
   public final FolderAdapter adapter;
   public final CachedFolder document;

   /**
    * Keeps the adapter and document so that every click starts a job for the same entry.
    */
   public DocumentMenuClickListener(FolderAdapter adapter, CachedFolder document, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.document = document;
   }

   @Override
   public final void onClick(View v) {
      int kind = this.kind;
      CachedFolder document = this.document;
      FolderAdapter adapter = this.adapter;
      // One listener type serves two menu entries. kind 0 starts FolderListLoadJob and any other
      // kind starts FolderRefreshJob, both in the view model's scope with kotlinx.coroutines.Dispatchers.getIO().
      switch (kind) {
      case 0:
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(document, "$document");
         // The job is built with a null continuation, and launch supplies the real one. Because
         // the scope belongs to the view model, the job is cancelled when that view model is
         // cleared, not when the clicked view goes away.
         kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(adapter.viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FolderListLoadJob(document, adapter, null));
         break;
      default:
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(document, "$document");
         kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(adapter.viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FolderRefreshJob(document, adapter, null));
      }
   }
}
