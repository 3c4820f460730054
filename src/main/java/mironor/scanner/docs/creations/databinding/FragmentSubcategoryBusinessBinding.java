/*
 * Binds the business sub-category layout's views to fields. inflate inflates the layout detached,
 * adds it to the parent when asked, and hands the root to bind. bind first checks that all five
 * required views exist, then looks each one up again to build the binding, so every public field
 * is non-null. There is no one-argument inflate, so callers always pass a parent and the attach
 * flag.
 */
package mironor.scanner.docs.creations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.creations.R;

/**
 * The business sub-category screen's view binding (layout fragment_subcategory_business): back,
 * header, the businesses list and the save row with its button.
 */
public final class FragmentSubcategoryBusinessBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView textHeader;
    public final RecyclerView rvSubCatBusiness;
    public final LinearLayout llBtnSave;
    public final Button btnSaveBiz;

    private FragmentSubcategoryBusinessBinding(LinearLayout rootView, ImageView ivBack, TextView textHeader,
            RecyclerView rvSubCatBusiness, LinearLayout llBtnSave, Button btnSaveBiz) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.textHeader = textHeader;
        this.rvSubCatBusiness = rvSubCatBusiness;
        this.llBtnSave = llBtnSave;
        this.btnSaveBiz = btnSaveBiz;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSubcategoryBusinessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching by hand keeps the root from being added twice; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_subcategory_business, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSubcategoryBusinessBinding bind(View rootView) {
        // The ids are checked in this order, so when several are missing, the error names the
        // earliest; for example, iv_back is reported before btn_save_biz.
        int[] ids = {R.id.iv_back, R.id.text_header, R.id.rv_sub_cat_business, R.id.ll_btn_save, R.id.btn_save_biz};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // The check above guarantees that none of these repeated lookups returns null; the root
        // cast needs a LinearLayout root.
        return new FragmentSubcategoryBusinessBinding((LinearLayout) rootView, rootView.findViewById(R.id.iv_back),
                rootView.findViewById(R.id.text_header), rootView.findViewById(R.id.rv_sub_cat_business),
                rootView.findViewById(R.id.ll_btn_save), rootView.findViewById(R.id.btn_save_biz));
    }
}
