package app.home2;

import android.view.View;

import app.panel.DrawerToggle;
import kotlin.jvm.internal.Intrinsics;
import drawer.DrawerCallbacks;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

/**
 * Keeps the toolbar's navigation icon and click handler in step with the drawer's open or closed
 * state.
 */
public final class HomeDrawerListener implements DrawerCallbacks {
    public final HomeActivity activity;
    public final DrawerToggle toolbar;

    public HomeDrawerListener(DrawerToggle drawerToggle, HomeActivity homeActivity) {
        this.toolbar = drawerToggle;
        this.activity = homeActivity;
    }

    @Override
    public void refreshFileView() {
        HomeActivity homeActivity = this.activity;
        FileFolderPagerAdapter fileFolderPagerAdapter = homeActivity.homeViewPagerAdapter;
        if (fileFolderPagerAdapter != null) {
            // get() may give null. In that case no tooltip is shown, and the call still returns
            // normally.
            FileViewFragment fileFragment = (FileViewFragment) fileFolderPagerAdapter.fragmentRef.get();
            if (fileFragment != null) {
                fileFragment.showTooltip();
            }
            return;
        }
        // Reached only while homeViewPagerAdapter is still null. The throw means this path never
        // returns normally.
        Intrinsics.throwUninitializedPropertyAccessException("homeViewPagerAdapter");
        throw null;
    }

    @Override
    public void onDrawerOpened(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        DrawerToggle drawerToggle = this.toolbar;
        drawerToggle.setNavigationIcon(2131231522);
        // The icon and the listener are replaced together so the button always matches the drawer
        // state.
        drawerToggle.navigationClickListener = new HomeMenuClickListener(this.activity, 4);
    }

    @Override
    public void onDrawerClosed(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        DrawerToggle drawerToggle = this.toolbar;
        drawerToggle.setNavigationIcon(2131232255);
        drawerToggle.navigationClickListener = new HomeMenuClickListener(this.activity, 5);
    }

    @Override
    public void onDrawerSlide(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
    }
}
