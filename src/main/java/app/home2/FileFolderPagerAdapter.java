/*
 * Supplies a ViewPager2 with two fragment pages: position 1 is a folder view and every other
 * position a file view, each given an empty argument Bundle.
 */
package app.home2;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;
import mironor.scanner.docs.pdf.ui.home.fragments.folderview.FolderViewFragment;

/** Adapter for the two pages: files and folders. */
public final class FileFolderPagerAdapter extends FragmentStateAdapter {
    /**
     * Weak so the adapter never keeps a destroyed file fragment alive; null until a file page is
     * created, and replaced each time one is recreated.
     */
    public WeakReference<FileViewFragment> fragmentRef;
    public FileFolderPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 1: {
                FolderViewFragment fragment = new FolderViewFragment();
                fragment.setArguments(new Bundle());
                return fragment;
            }
            default: {
                FileViewFragment fragment = new FileViewFragment();
                fragment.setArguments(new Bundle());
                fragmentRef = new WeakReference<>(fragment);
                return fragment;
            }
        }
    }
}
