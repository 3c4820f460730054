/*
 * Keeps the toolbar's navigation button in step with a HomeActivity's drawer. When the drawer
 * opens, the button shows a back arrow and gets a HomeMenuClickListener built with the value 4.
 * When it closes, the button shows the menu icon and gets a listener built with 5. Every drawer
 * state change asks the file-view fragment, if one is present, to show its tooltip. Slide offsets
 * are not used.
 */
package app.home2;

import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import kotlin.jvm.internal.Intrinsics;
import androidx.drawerlayout.widget.DrawerLayout;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;
import mironor.scanner.docs.pdf.R;

public final class HomeDrawerListener implements DrawerLayout.DrawerListener {
    public final HomeActivity activity;
    /**
     * Drawer toggle whose indicator and navigation click listener are replaced on each open and
     * close.
     */
    public final ActionBarDrawerToggle toolbar;

    public HomeDrawerListener(ActionBarDrawerToggle drawerToggle, HomeActivity homeActivity) {
        this.toolbar = drawerToggle;
        this.activity = homeActivity;
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        // This runs on every drawer state change, not only on open or close, so showTooltip can be
        // called several times during one drag.
        HomeActivity homeActivity = this.activity;
        FileFolderPagerAdapter fileFolderPagerAdapter = homeActivity.homeViewPagerAdapter;
        if (fileFolderPagerAdapter != null) {
            // When fragmentRef yields no fragment, the tooltip is simply skipped.
            FileViewFragment fileFragment = fileFolderPagerAdapter.fragmentRef.get();
            if (fileFragment != null) {
                fileFragment.showTooltip();
            }
            return;
        }
        // An adapter that was never assigned makes this throw; the throw null after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("homeViewPagerAdapter");
        throw null;
    }

    @Override
    public void onDrawerOpened(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        ActionBarDrawerToggle drawerToggle = this.toolbar;
        drawerToggle.setHomeAsUpIndicator(R.drawable.ic_arrow_back_24);
        // A new listener is installed together with the icon, so the button's click action always
        // matches the icon shown.
        drawerToggle.setToolbarNavigationClickListener(new HomeMenuClickListener(this.activity, 4));
    }

    @Override
    public void onDrawerClosed(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        ActionBarDrawerToggle drawerToggle = this.toolbar;
        drawerToggle.setHomeAsUpIndicator(R.drawable.menu_icon);
        // Swapped back in the opposite direction on close, so repeated open/close cycles alternate
        // between the two states.
        drawerToggle.setToolbarNavigationClickListener(new HomeMenuClickListener(this.activity, 5));
    }

    @Override
    public void onDrawerSlide(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
    }
}
