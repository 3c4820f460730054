/*
 * Reacts to a claimed-coins amount by showing a dialog that states the amount and plays a confetti
 * burst, then resets the amount and starts reloading wallet data. invoke builds a fresh step
 * through create that holds the Integer and runs invokeSuspend, which never suspends. A null
 * amount does nothing at all. After the dialog is shown, three things happen in this order: the
 * view model's claimedCoins is set to null, refresh is called, and FetchActionItems is launched on
 * the IO dispatcher in the view model's scope.
 */
package app.wallet.flow;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.filter.ConfettiConfig;
import app.filter.ConfettiRandom;
import app.filter.emitter.ConfettiEmitter;
import app.payment.sheet.DialogDismissHandler;
import app.permissions.ArrayUtils;
import app.referral.actions.FetchActionItems;
import app.referral.actions.ReferralViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import mironor.scanner.docs.referral.R;
import mironor.scanner.docs.referral.ui.wallet.WalletFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import nl.dionsegijn.konfetti.xml.KonfettiView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ClaimSuccessDialogCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object claimedCoins;
   public final WalletFragment fragment;

   public ClaimSuccessDialogCollector(WalletFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object claimedCoins, Object continuation) {
      ((ClaimSuccessDialogCollector)this.create((Integer)claimedCoins, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ClaimSuccessDialogCollector collector = new ClaimSuccessDialogCollector(this.fragment, completion);
      collector.claimedCoins = value;
      return collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      Integer claimedCoins = (Integer)this.claimedCoins;
      // A null amount skips both the dialog and the resets below, so nothing is shown or reloaded.
      if (claimedCoins != null) {
         Number amount = claimedCoins;
         int coins = amount.intValue();
         Dialog claimSuccessDialog = new Dialog(fragment.requireContext());
         claimSuccessDialog.setContentView(R.layout.dialog_claim_success);
         // Both the back press and a tap outside the dialog dismiss it.
         claimSuccessDialog.setCancelable(true);
         claimSuccessDialog.setCanceledOnTouchOutside(true);
         Window window = claimSuccessDialog.getWindow();
         if (window != null) {
            window.setBackgroundDrawableResource(17170445);
         }

         // For 40 coins, the description reads "You have claimed 40 Reward Coins" and the coin
         // counter shows "40".
         String desc = "You have claimed " + coins + " Reward Coins";
         ((TextView)claimSuccessDialog.findViewById(R.id.tvDesc)).setText(desc);
         ((TextView)claimSuccessDialog.findViewById(R.id.tvCoins)).setText(String.valueOf(coins));
         ((TextView)claimSuccessDialog.findViewById(R.id.tvClose)).setOnClickListener(new com.ixlatro.androidSDK.viewCrawler.surveyForms.SurveyDialogActionListener(claimSuccessDialog, 17));
         View konfettiView = claimSuccessDialog.findViewById(R.id.konfettiView);
         // Throws NullPointerException if the dialog layout has no konfettiView.
         Intrinsics.checkNotNullExpressionValue(konfettiView, "findViewById<KonfettiView>(R.id.konfettiView)");
         List colors = ArrayUtils.asList(new Integer[]{16572810, 16740973, 16003181, 11832815});
         ConfettiRandom random = new ConfettiRandom();
         TimeUnit timeUnit = TimeUnit.MILLISECONDS;
         // a 500 ms burst split over 150 particles
         ConfettiEmitter emitter = new ConfettiEmitter();
         emitter.rate = (emitter.duration = timeUnit.convert(500L, timeUnit)) / 150 / 1000.0F;
         ((KonfettiView)konfettiView).start(new ConfettiConfig(colors, random, emitter).toParty());
         ((KonfettiView)claimSuccessDialog.findViewById(R.id.konfettiView)).setOnParticleSystemUpdateListener(new DialogDismissHandler(claimSuccessDialog, 1));
         claimSuccessDialog.show();
         ReferralViewModel viewModel = this.fragment.getReferralViewModel();
         // Resetting claimedCoins to null leaves a value that the null check at the top of this
         // method ignores.
         viewModel.claimedCoins.setValue(null);
         viewModel.refresh();
         // Fetching action items runs on the IO dispatcher and belongs to the view model's scope,
         // not to this step.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchActionItems(viewModel, null));
      }

      return Unit.INSTANCE;
   }
}
