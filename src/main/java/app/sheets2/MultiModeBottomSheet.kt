/*
 * Shows one of several bottom sheets picked by mode, which each constructor fixes along with
 * primary and data: a full-height home video player (mode 0), a profile group edit form (mode 2),
 * a renew warning with an image (mode 3), or a two-button sell sheet (mode 1). Mode 0 builds its
 * content in onCreate, while the other modes build theirs only when initialize is called. The
 * binding field holds whatever that build produced, so its type depends on the mode, and the click
 * handlers are given the sheet itself.
 */
package app.sheets2

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import mironor.scanner.docs.auth.data.entities.ElementGroup
import mironor.scanner.docs.core.R
import mironor.scanner.docs.core.data.entities.HomeCarouselCards
import mironor.scanner.docs.core.ui.video.VideoViewFragment
import mironor.scanner.docs.creations.R as CreationsR
import mironor.scanner.docs.purchase.R as PurchaseR
import mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity
import app.sheets.ClickHandler
import app.ui.binding.MultiRootBinding
import binding2.LayoutBinding
import binding2.LayoutBinding as WarningBinding
import app.player.HomeCarouselPagerAdapter as PlayerAdapter
import video.helpers.DotIndicatorPageListener
import app.cards.listeners.DialogActionClickListener
import app.payment.sheet.DialogClickHandler
import views.ViewLookup as ViewFinder
import app.actions.Action
import app.pdf.tools.ChoiceClickListener
import kotlin.math.roundToInt

class MultiModeBottomSheet : BottomSheetDialog {

	/**
	 * Holds a MultiRootBinding, a WarningBinding, a LayoutBinding or, for the form, the list of
	 * created EditText fields, depending on mode, so readers must cast to match.
	 */
	var binding: Any? = null

	/**
	 * The video link for the home sheet, the image link for the warning sheet, or the
	 * ProfileActivity for the form.
	 */
	@JvmField
	val data: Any?

	val mode: Int

	/**
	 * The host activity for the home video sheet, the continue action for the warning sheet, or
	 * the ElementGroup being edited.
	 */
	@JvmField
	val primary: Any?

	companion object {
		const val DEFAULT_MODE = 0
	}

	// The renew warning's continue action, under the name its button handler (DialogClickHandler) runs.
	@JvmField
	var onConfirm: Any? = null

	// home video sheet
	constructor(context: Context, data: String) : super(context) {
		mode = DEFAULT_MODE
		primary = context
		this.data = data
	}

	// renew warning sheet
	constructor(data: String, activity: FragmentActivity, action: () -> Unit) : super(activity) {
		// The same action is stored in both primary and onConfirm.
		mode = 3
		primary = action
		onConfirm = action
		this.data = data
	}

	// profile group edit form
	constructor(activity: ProfileActivity, group: ElementGroup, profile: ProfileActivity) : super(activity) {
		mode = 2
		primary = group
		this.data = profile
		// Starts empty so that initialize can append each form field to it.
		binding = ArrayList<Any>()
	}

	/**
	 * Must run before the sheet is shown for every mode but 0, and any mode other than 1 and 2
	 * takes the warning branch.
	 */
	fun initialize() {
		when (mode) {
			1 -> { // diamond sell sheet
				val view = LayoutInflater.from(context).inflate(CreationsR.layout.bottom_sheet_diamond_sell, null, false)
				val root = view as LinearLayout
				// missingId always holds the ID being looked up, so if btnContinue is found but
				// btnPurchase is not, the exception names btnPurchase.
				var missingId = CreationsR.id.btnContinue
				val btnContinue = ViewFinder.findChildViewById(missingId, view) as Button?
				if (btnContinue != null) {
					missingId = CreationsR.id.btnPurchase
					val btnPurchase = ViewFinder.findChildViewById(missingId, view) as Button?
					if (btnPurchase != null) {
						val binding = MultiRootBinding(root, root, btnContinue, btnPurchase, 2)
						this.binding = binding

						setContentView(root)

						(binding.secondButton as Button).setOnClickListener(DialogActionClickListener(this, 0))
						(binding.firstButton as Button).setOnClickListener(DialogActionClickListener(this, 1))
						return
					}
				}
				throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
			}
			2 -> { // profile group edit form
				val view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_profile_form, null)

				// The cast also smart-casts primary, a val, to ElementGroup for the loop below.
				view.findViewById<TextView>(R.id.tvGroupName)!!.text = (primary as ElementGroup).groupName
				val btnSignIn = view.findViewById<Button>(R.id.btnSignIn)!!
				btnSignIn.tag = primary
				val linear = view.findViewById<LinearLayout>(R.id.formContainer)!!
				for (element in primary.elements) {
					// Elements that are not editable get no field at all.
					if (!element.editable) continue

					val item = layoutInflater.inflate(R.layout.item_profile_form_element, linear, false)

					val ivDropdown = item.findViewById<View>(R.id.ivDropdown)!!
					val editText = item.findViewById<EditText>(R.id.editText)!!

					editText.setLines(element.rows)
					editText.setText(element.text)

					editText.hint = element.displayText
					// Each field carries its element as its tag and is appended to binding, so
					// every field can be matched back to the element it edits.
					editText.tag = element

					(binding as ArrayList<Any>).add(editText)

					ivDropdown.visibility = View.GONE

					// Dropdown fields show the dropdown icon wired to a choice listener and get no
					// length limit, while all other fields are capped at element.length
					// characters.
					if (element.type == "dropdown") {
						editText.isClickable = true
						ivDropdown.visibility = View.VISIBLE
						ivDropdown.setOnClickListener(ChoiceClickListener(17, this, element, editText))
					} else {
						editText.filters = arrayOf(InputFilter.LengthFilter(element.length))
					}

					linear.addView(item)
				}

				btnSignIn.setOnClickListener(ClickHandler(this, 10))

				setContentView(view)
			}
			else -> { // renew warning sheet
				val view = LayoutInflater.from(context).inflate(PurchaseR.layout.bottom_sheet_warning_renew, null, false)
				val root = view as LinearLayout
				// Same missing-view check as the sell sheet, over three views this time.
				var missingId = PurchaseR.id.btnCancel
				val btnCancel = ViewFinder.findChildViewById(missingId, view) as Button?
				if (btnCancel != null) {
					missingId = PurchaseR.id.btnContinue
					val btnContinue = ViewFinder.findChildViewById(missingId, view) as Button?
					if (btnContinue != null) {
						missingId = PurchaseR.id.ivWarning
						val ivWarning = ViewFinder.findChildViewById(missingId, view) as ImageView?
						if (ivWarning != null) {
							val binding = WarningBinding(root, root, btnCancel, btnContinue, ivWarning)
							this.binding = binding

							setContentView(root)

							// data is loaded as the warning image, and the nullable cast lets a
							// null link through to Glide.
							Glide.with(context).load(data as String?).into(binding.imageView as ImageView)

							(binding.firstButton as Button).setOnClickListener(DialogClickHandler(this, 0))

							// The UnderlineSpan covers the whole label, from 0 to its length.
							val spannableString = SpannableString((binding.lastButton as Button).text)
							spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
							(binding.lastButton as Button).text = spannableString
							(binding.lastButton as Button).setOnClickListener(DialogClickHandler(this, 1))
							return
						}
					}
				}
				throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Only the home video sheet builds its content here, and the other modes just run the
		// dialog's own onCreate.
		if (mode == DEFAULT_MODE) {
			super.onCreate(savedInstanceState)
			// Opens fully expanded instead of at the peek height.
			behavior.state = BottomSheetBehavior.STATE_EXPANDED

			val view = layoutInflater.inflate(R.layout.bottom_sheet_home_video, null, false)
			val ibClose = ViewFinder.findChildViewById(R.id.ibClose, view) as ImageButton?
				?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ibClose))
			val root = view as RelativeLayout
			val binding = LayoutBinding(1, ibClose, root)
			this.binding = binding

			setContentView(root)

			// Requires primary to be an AppCompatActivity whose layout holds a VideoViewFragment
			// at fragment_video, or the cast throws.
			val videoViewFragment = (primary as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.fragment_video) as VideoViewFragment

			val videoLink = data as String?

			if (videoLink != null) {
				// The pager gets exactly one card, built from the link.
				val listCard = arrayOf(HomeCarouselCards(null, videoLink))

				videoViewFragment.adapter = PlayerAdapter(
					listCard,
					videoViewFragment.requireContext(),
					videoViewFragment.lifecycle,
					videoViewFragment.listener
				)

				videoViewFragment.viewPager.adapter = videoViewFragment.adapter

				// indicator dots
				videoViewFragment.currentPosition = videoViewFragment.adapter.cards.size

				// currentPosition is set to the card count, here 1, so a single dot is made and it
				// is the one marked active below.
				val dots = arrayOfNulls<ImageView>(videoViewFragment.currentPosition)

				for (i in 0 until videoViewFragment.currentPosition) {
					dots[i] = ImageView(videoViewFragment.requireContext())
					dots[i]!!.setImageDrawable(ContextCompat.getDrawable(videoViewFragment.requireContext(), R.drawable.non_active_dot))

					val params = LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT
					)
					// Margins are in pixels: 8 on the left and 8 on the right.
					params.setMargins(8, 0, 8, 0)
					videoViewFragment.sliderDots!!.addView(dots[i], params)
				}
				dots[0]?.setImageDrawable(ContextCompat.getDrawable(videoViewFragment.requireContext(), R.drawable.active_dot))

				videoViewFragment.viewPager.setOnPageChangeListener(DotIndicatorPageListener(videoViewFragment, dots))

				videoViewFragment.viewPager.setOnTouchListener(SwipeBlockingTouchListener(5))
			}

			val display = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
			val size = Point()
			display.defaultDisplay.getSize(size)
			// The sheet height is 95% of the display height, rounded, so a 2000-pixel display
			// gives 1900.
			val height = (size.y * 0.95).roundToInt()

			// The window spans the full width and sits at the bottom of the screen.
			window!!.run {
				setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
				setGravity(Gravity.BOTTOM)
			}

			// The close button's handler is an Action given this sheet.
			binding.button.setOnClickListener(Action(this, 13))
		} else {
			super.onCreate(savedInstanceState)
		}
	}
}
