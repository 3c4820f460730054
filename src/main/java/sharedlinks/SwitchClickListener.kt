/*
 * Routes one click to one of sixteen branches chosen by caseId. Each branch casts target and
 * argument to the types that case expects, so a mismatched pairing fails with a ClassCastException
 * at click time, not at construction. The branches open shared-link items, launch the PDF tool and
 * plans screens, start purchases, show the cancel-plan and redeem bottom sheets, focus a code
 * field, validate a VPA and dismiss a tooltip. Any caseId outside 0 to 14 falls through to the
 * tooltip branch. Several branches hand work on to SwitchCallback, SwitchObserver or
 * SharedCallbacks with their own numeric case ids.
 */
package sharedlinks

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import lambdas.SharedCallbacks
import app.dispatch2.DispatchLambda as SwitchCallback
import com.bumptech.glide.Glide
import plans.callbacks.PlansObserverAdapter as SwitchObserver
import coupon.PlanCancelBottomSheetDialog
import coupon.PlanCancelClickListener
import mironor.scanner.docs.pdf.ui.pdfToolsMiddleLayer.CompressMiddleLayerActivity
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity
import mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity
import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.data.entities.PlansResponse
import mironor.scanner.docs.purchase.databinding.LayoutBottomSheetPlanCancelBinding
import mironor.scanner.docs.purchase.ui.ErrorActivity
import mironor.scanner.docs.purchase.ui.PlansActivity
import mironor.scanner.docs.purchase.ui.PlansDetailsScreenActivity
import mironor.scanner.docs.purchase.ui.common.PaymentsEditView
import mironor.scanner.docs.purchase.ui.plans.PlansFragmentVariantA
import mironor.scanner.docs.purchase.ui.plans.PlansFragmentVariantB
import mironor.scanner.docs.purchase.ui.plans.PlansFragmentVariantC
import mironor.scanner.docs.referral.data.BenefitsItem
import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment
import mironor.scanner.docs.referral.ui.wallet.RedeemPlanBottomSheet
import kotlin.jvm.internal.Ref
import app.payment.sheet.AmountSheet
import app.payment.sheet.VpaValidationHandler
import app.plan2.UserPlanRecord
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip as PopupController
import referral.BenefitsCallback

// Runs the click handler selected by caseId with the captured target and argument.
class SwitchClickListener(val caseId: Int, val target: Any, val argument: Any?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val t = this.target as (SharedLinkItem) -> Unit
                // argument must be a non-null SharedLinkItem, since a null fails this non-nullable
                // cast.
                val n = argument as SharedLinkItem
                t.invoke(n)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val t = target as CompressMiddleLayerActivity
                // A null argument is accepted and is stored as a null TOOL_CODE extra.
                val n = argument as String?
                val intent = Intent(t, PDFToolsMenuActivity::class.java)
                intent.putExtra("TOOL_CODE", n)
                t.startActivity(intent)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val t = target as PDFToolsMenuActivity
                val n = argument as MenuItem?
                t.setActionbarTitle("")
                // The title is always cleared, but the item is hidden only when a MenuItem was
                // passed.
                n?.isVisible = false
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val t = target as CompressPDFActivity
                val n = argument as Dialog
                // Loading is switched off before onDialogConfirmed runs, and the dialog is
                // dismissed last.
                t.viewModel.isLoading.postValue(false)
                t.onDialogConfirmed()
                n.dismiss()
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val t = target as UserPlanRecord
                val n = argument as ProfileActivity
                // The two cases differ only in the page key passed: premium users get
                // "buy-storage", all others get "profile_upgrade_account".
                if (t.isPremium) {
                    n.openUpgradePage("buy-storage")
                } else {
                    n.openUpgradePage("profile_upgrade_account")
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val t = target as EditText
                val n = argument as View
                t.requestFocus()
                val inputMethodManager = ContextCompat.getSystemService(n.context, InputMethodManager::class.java)
                // If the input service cannot be obtained, the keyboard is simply not shown, but
                // focus, background and cursor still change.
                inputMethodManager?.showSoftInput(t, InputMethodManager.SHOW_IMPLICIT)
                n.setBackgroundResource(R.drawable.bg_enter_code_focused)
                // Puts the cursor after the last character, for example at index 4 for the text
                // "AB12".
                t.setSelection(t.text.length)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val t = target as ErrorActivity
                val n = argument as Ref.ObjectRef<*>
                val profileData = t.profileRepository.getProfile()
                // The ObjectRef and the activity go to SharedCallbacks case 28, and the profile is
                // observed with the activity as owner.
                profileData.observe(t, SwitchObserver(25, SharedCallbacks(28, n, t)))
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val t = target as PlansActivity
                val n = argument as PlansResponse
                // Cases 7, 11, 12 and 13 differ only in the screen type: each starts a purchase
                // with the plan's linkCode, null and an empty string.
                t.viewModel.startPurchase(n.linkCode, null, "")
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val t = target as PlansDetailsScreenActivity
                val n = argument as UserPlanRecord
                t.analyticsUtils.logEvent("select_item", "cancel_subs", null, null)
                // The screen must have been started with the param_plan_bottom_sheet_img extra,
                // because the !! below throws when it is absent.
                val stringExtra = t.intent.getStringExtra("param_plan_bottom_sheet_img")
                // The sheet's callback is SwitchCallback case 19, which holds both the activity
                // and the plan record.
                val sheet = PlanCancelBottomSheetDialog(t, n.name, stringExtra!!, SwitchCallback(19, t, n))
                // Build the cancel-plan sheet, load its image and wire up its buttons
                val binding = LayoutBottomSheetPlanCancelBinding.inflate(LayoutInflater.from(sheet.parentContext))
                // binding is assigned before setContentView and before the binding!! accesses
                // below, which rely on it being non-null.
                sheet.binding = binding
                sheet.setContentView(binding.root)
                Glide.with(sheet.parentContext).load(sheet.imageUrl).centerCrop()
                    .into(sheet.binding!!.imageViewBenefits)
                // Listener ids 0, 1 and 2 let one PlanCancelClickListener class tell the close
                // icon, keep-plan button and cancel-premium button apart.
                sheet.binding!!.icCancelCancelSubscription.setOnClickListener(PlanCancelClickListener(sheet, 0))
                sheet.binding!!.btnNotCancel.setOnClickListener(PlanCancelClickListener(sheet, 1))
                sheet.binding!!.btnCancelPremium.setOnClickListener(PlanCancelClickListener(sheet, 2))
                // The sheet is shown only after its content, image load and listeners are in
                // place.
                sheet.show()
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val t = target as PaymentsEditView
                val n = argument as AmountSheet
                // The text is read once, and that same value goes to both the validity check and
                // its handler.
                val text = t.getText()
                n.paymentHelper.getClient().isValidVpa(text, VpaValidationHandler(n, text, t))
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val t = target as Context
                val n = argument as Dialog
                val intent = Intent(t, PlansActivity::class.java)
                intent.putExtra("SOURCE", "storage_upgrade_popup")
                t.startActivity(intent)
                // The dialog is dismissed only after the plans screen has been started, tagged
                // with SOURCE "storage_upgrade_popup".
                n.dismiss()
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val t = target as PlansFragmentVariantA
                val n = argument as PlansResponse
                t.viewModel.startPurchase(n.linkCode, null, "")
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val t = target as PlansFragmentVariantB
                val n = argument as PlansResponse
                t.viewModel.startPurchase(n.linkCode, null, "")
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val t = target as PlansFragmentVariantC
                val n = argument as PlansResponse
                t.viewModel.startPurchase(n.linkCode, null, "")
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val t = this.target as BenefitsListFragment
                val n = argument as BenefitsItem
                // The converted SaleItem goes both into the sheet's arguments and to the redeem
                // callback, SwitchCallback case 20.
                val saleItem = n.toSaleItem()
                val bundle = Bundle()
                bundle.putParcelable("saleItem", saleItem)
                // userPoints is copied at click time, so later changes in the view model do not
                // reach this sheet's arguments.
                bundle.putInt("userPoints", t.viewModel.userPoints)
                val onRedeem = SwitchCallback(20, t, saleItem)
                val onClose = BenefitsCallback(t, 0)
                val sheet = RedeemPlanBottomSheet()
                sheet.onRedeem = onRedeem
                sheet.onClose = onClose
                sheet.arguments = bundle
                // The sheet is shown through the fragment's child manager under the tag
                // "RedeemPlanBottomSheet", and the redemption event is logged after show is
                // called.
                sheet.show(t.childFragmentManager, "RedeemPlanBottomSheet")
                t.analyticsUtils.logEvent("select_item", "redemption_clicked", null, n.planCode.toString())
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val t = this.target as PopupController
                @Suppress("UNCHECKED_CAST")
                val n = this.argument as () -> Unit
                // The tooltip is dismissed before the callback runs.
                t.dismiss()
                n.invoke()
            }
        }
    }
}
