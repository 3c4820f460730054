/*
 * Wraps the home screen's inflated view tree so the activity reaches its views through fields
 * instead of repeated lookups. inflate builds a new tree and hands its root to the private
 * constructor. Apart from root and homeActivityDrawerLayout, the constructor resolves each field
 * once by searching the tree by id, and nothing is looked up again later. The notification card
 * gets its own small holder that pairs the card's root with its title. getRoot and getBannerLayout
 * only return fields set in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import mironor.scanner.docs.pdf.R;

/**
 * Binding of HomeActivity's layout (activity_home): its DrawerLayout root, which is also its
 * homeActivityDrawerLayout, the file/folder tabs and pager, the notification cards with their
 * page dots, the banners, the drawer's navigation view and its menu list.
 */
public final class HomeBinding implements ViewBinding {
    /** The notification card's included views. */
    public static final class NotificationBinding {
        @NonNull
        public final LinearLayout root;

        @NonNull
        public final TextView addDocumentTitle;

        /**
         * Takes both views already found by the outer binding and does no lookup of its own.
         */
        public NotificationBinding(@NonNull LinearLayout root, @NonNull TextView addDocumentTitle) {
            this.root = root;
            this.addDocumentTitle = addDocumentTitle;
        }
    }

    @NonNull
    public final DrawerLayout root;

    /**
     * Holds the same DrawerLayout instance as root, so the two fields are two names for one view.
     */
    @NonNull
    public final DrawerLayout homeActivityDrawerLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final LinearLayout cloudBanner;

    @NonNull
    public final ConstraintLayout clBanner;

    @NonNull
    public final CardView cvBanner;

    @NonNull
    public final TextView tvBanner;

    @NonNull
    public final NotificationBinding notification;

    @NonNull
    public final ViewPager2 vpNotificationProgress;

    @NonNull
    public final TabLayout tlProgressDots;

    @NonNull
    public final TabLayout homeTabLayout;

    @NonNull
    public final ViewPager2 viewPagerFileFolder;

    @NonNull
    public final FrameLayout loadingOverlay;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final ExpandableListView listNavMenu;

    @NonNull
    public final TextView versionCode;

    /**
     * Each lookup runs findViewById on the drawer root, which searches its whole subtree, so views
     * inside the navigation drawer and the included card are all found from this one root.
     */
    private HomeBinding(@NonNull DrawerLayout root) {
        this.root = root;
        this.homeActivityDrawerLayout = root;
        this.rootLayout = root.findViewById(R.id.rootLayout);
        this.contentView = root.findViewById(R.id.contentView);
        this.cloudBanner = root.findViewById(R.id.cloudBanner);
        this.clBanner = root.findViewById(R.id.clBanner);
        this.cvBanner = root.findViewById(R.id.cvBanner);
        this.tvBanner = root.findViewById(R.id.tvBanner);
        // addDocumentTitle is searched from the drawer root rather than from the card, so
        // findViewById returns the first view with that id anywhere in the tree.
        this.notification = new NotificationBinding(root.findViewById(R.id.notification),
                root.findViewById(R.id.addDocumentTitle));
        this.vpNotificationProgress = root.findViewById(R.id.vpNotificationProgress);
        this.tlProgressDots = root.findViewById(R.id.tlProgressDots);
        this.homeTabLayout = root.findViewById(R.id.homeTabLayout);
        this.viewPagerFileFolder = root.findViewById(R.id.viewPagerFileFolder);
        this.loadingOverlay = root.findViewById(R.id.loadingOverlay);
        this.navView = root.findViewById(R.id.navView);
        this.listNavMenu = root.findViewById(R.id.listNavMenu);
        this.versionCode = root.findViewById(R.id.versionCode);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false returns the layout's own root view,
        // which the cast requires to be a DrawerLayout or a ClassCastException is thrown; each
        // call builds a fresh tree and a fresh binding.
        return new HomeBinding((DrawerLayout) inflater.inflate(R.layout.activity_home, null, false));
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        // Narrows ViewBinding's View return type to DrawerLayout, so callers can open or close the
        // drawer without a cast.
        return root;
    }

    /** The rating banner's layout (clBanner), which its Play Store click hides (ClickRouter kind 27). */
    @NonNull
    public ConstraintLayout getBannerLayout() {
        return clBanner;
    }
}
