/*
 * Fills the cloud info screen with a ReferralInfo as a coroutine body that runs without
 * suspending. It first stores the info in the activity's referralInfo field and then reads every
 * value through getReferralInfo(). The binding is read again before each view access and throws
 * UninitializedPropertyAccessException if it is null, so this may run only after the activity has
 * set its binding. Past referrals decide whether the history list is built or its container
 * hidden, and the loading view is hidden last.
 */
package app.referral;

import android.text.Html;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.signin.binding.ActivityCloudInfoBinding;

import mironor.scanner.docs.auth.data.entities.ReferralInfo;
import mironor.scanner.docs.cloud.R;
import mironor.scanner.docs.cloud.ui.cloudinfo.CloudInfoActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Captures the activity and the info; create copies both into a new instance for each run.
 */
public final class CloudInfoReferralBinder extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CloudInfoActivity activity;
   public final ReferralInfo referralInfo;

   public CloudInfoReferralBinder(CloudInfoActivity activity, ReferralInfo referralInfo, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.referralInfo = referralInfo;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new CloudInfoReferralBinder(this.activity, this.referralInfo, completion);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      return ((CloudInfoReferralBinder) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure carried by the resume value; on success the body runs straight through.
      ResultKt.throwOnFailure(result);
      CloudInfoActivity cloudInfoActivity = this.activity;
      ReferralInfo info = this.referralInfo;
      // A null info throws here, before any field or view has changed.
      Intrinsics.checkNotNullParameter(info, "<set-?>");
      cloudInfoActivity.referralInfo = info;
      ActivityCloudInfoBinding current = cloudInfoActivity.binding;
      ActivityCloudInfoBinding binding = current;
      // throwUninitializedPropertyAccessException always throws, so the null assignment is never
      // reached and a null binding is never dereferenced.
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      // Shows the number of past referrals, e.g. a history of 3 entries displays "3".
      binding.referralCountText.setText(String.valueOf(cloudInfoActivity.getReferralInfo().getHistory().size()));
      current = cloudInfoActivity.binding;
      binding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      binding.earnedText.setText(cloudInfoActivity.getReferralInfo().getEarnedText());
      current = cloudInfoActivity.binding;
      binding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      binding.maxStorageHeadingText.setText(cloudInfoActivity.getReferralInfo().getHeadingMaxStorage());
      current = cloudInfoActivity.binding;
      binding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      // Html.fromHtml turns the heading's markup into styled text.
      binding.referralProgramHeadingText.setText(Html.fromHtml(cloudInfoActivity.getReferralInfo().getHeadingReferralProgram()));
      current = cloudInfoActivity.binding;
      binding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      binding.referralUrlText.setText(cloudInfoActivity.getReferralInfo().getUrl());
      current = cloudInfoActivity.binding;
      binding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      // The your_ref_code string resource is formatted with the referral code as its argument.
      binding.referralCodeText.setText(cloudInfoActivity.getString(R.string.your_ref_code, cloudInfoActivity.getReferralInfo().getCode()));
      current = cloudInfoActivity.binding;
      binding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      binding.toBeEarnedText.setText(cloudInfoActivity.getReferralInfo().getToBeEarnedText());
      // The history list is only shown when there are past referrals
      if (!cloudInfoActivity.getReferralInfo().getHistory().isEmpty()) {
         current = cloudInfoActivity.binding;
         binding = current;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         binding.referralHistoryContainer.setVisibility(0);
         // Orientation 1 is vertical, and false keeps items in normal, non-reversed order.
         LinearLayoutManager layoutManager = new LinearLayoutManager(cloudInfoActivity, 1, false);
         current = cloudInfoActivity.binding;
         binding = current;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         (binding.referralHistoryList).setNestedScrollingEnabled(false);
         current = cloudInfoActivity.binding;
         binding = current;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         (binding.referralHistoryList).setLayoutManager(layoutManager);
         current = cloudInfoActivity.binding;
         binding = current;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         (binding.referralHistoryList).setHasFixedSize(true);
         current = cloudInfoActivity.binding;
         binding = current;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         // Mode 0 makes the adapter render PastReferral rows.
         ReferralListAdapter adapter = new ReferralListAdapter(cloudInfoActivity.getReferralInfo().getHistory(), 0);
         binding.referralHistoryList.setAdapter(adapter);
      } else {
         current = cloudInfoActivity.binding;
         binding = current;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         // 8 is GONE, so the empty container takes no space in the layout.
         binding.referralHistoryContainer.setVisibility(8);
      }

      current = cloudInfoActivity.binding;
      binding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      // Hidden on both branches, only after every field has been filled in.
      binding.loadingView.setVisibility(8);
      return Unit.INSTANCE;
   }
}
