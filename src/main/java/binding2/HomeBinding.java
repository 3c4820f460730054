/*
 * Groups the views of a home screen with a RelativeLayout root and exposes its buttons, texts,
 * list, pager, card and bars. The constructor receives many views of the layout but keeps only
 * those that have a field, and the rest are dropped once it returns. getRoot returns the stored
 * root.
 */
package binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import mironor.scanner.docs.core.common.NetworkErrorScreen;
import mironor.scanner.docs.creations.ui.common.PostersLimitUpgradeNotifier;

public final class HomeBinding implements ViewBinding {
	
	public final RelativeLayout root;
	public final Button negativeButton;
	public final Button positiveButton;
	public final ConstraintLayout content;
	public final RecyclerView list;
	public final TextView subtitleText;
	public final TextView counterText;
	public final TextView messageText;
	public final TextView titleText;
	public final EditText searchField;
	/** searchField under the name the card screen (CardActivity, ClickRouter) uses: its extra-text field. */
	public final EditText etExtraText;
	public final ImageView icon;
	public final ImageView closeIcon;
	public final CardView card;
	public final ViewPager pager;
	public final LinearLayout bottomBar;
	public final LinearLayout emptyState;
	public final LinearLayout topBar;
	public final LinearLayout loadingState;
	public final ImageView banner;
	public final ImageView thumbnail;
	
	@Override
	public View getRoot() {
		return root;
	}
	
	/**
	 * Several arguments are not kept: icon1 to icon3, button2, errorScreen, imageButton, icon5,
	 * linear, layout, progressBar, notifier, both radiativeLayout views, recycleView, text1 and
	 * text2. Each field is filled by argument position, so the third Button becomes negativeButton
	 * and icon4 becomes icon, and callers must pass the views in exactly this order.
	 */
	public HomeBinding(RelativeLayout root0, ImageView icon1, ImageView icon2, ImageView icon3, Button button1, Button button2, Button button3, ConstraintLayout content, NetworkErrorScreen errorScreen, EditText searchField, ImageButton imageButton, ImageView icon4, ImageView icon5, ImageView banner, ImageView thumbnail, ImageView closeIcon, CardView card, LinearLayout topBar, LinearLayout bottomBar, LinearLayout emptyState, LinearLayout loadingState, LinearLayout linear, RelativeLayout layout, ProgressBar progressBar, PostersLimitUpgradeNotifier notifier, RelativeLayout radiativeLayout, RelativeLayout radiativeLayout1, RecyclerView list, RecyclerView recycleView, TextView text1, TextView title, TextView subtitle, TextView message, TextView counter, TextView text2, ViewPager pager) {
		this.root = root0;
		// button1 and button3 become the positive and negative buttons, and the Button passed
		// between them is skipped.
		this.positiveButton = button1;
		this.negativeButton = button3;
		this.content = content;
		this.searchField = searchField;
		// This is the same EditText object as searchField, so text set through either name shows
		// in the one view.
		this.etExtraText = searchField;
		this.icon = icon4;
		this.banner = banner;
		this.thumbnail = thumbnail;
		this.closeIcon = closeIcon;
		this.card = card;
		this.topBar = topBar;
		this.bottomBar = bottomBar;
		this.emptyState = emptyState;
		this.loadingState = loadingState;
		this.list = list;
		this.titleText = title;
		this.subtitleText = subtitle;
		this.messageText = message;
		this.counterText = counter;
		this.pager = pager;
	}
}
