package app.home3;

import android.view.View;

import mironor.scanner.docs.creations.data.entities.BusinessOption;

/**
 * A click listener of the business option list. [kind] picks how the captures are read:
 * - 8: a row of the full business list (option, adapter, holder);
 * - 9: a popular business card (option, holder, adapter).
 * Either way the option becomes the selected one and goes to the list's screen, with whether the
 * list is the sub-category one (its popular options drawn as rows) and whether it is "others".
 */
public final class BusinessOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public BusinessOptionClickListener(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onClick(View view) {
        BusinessOption option = (BusinessOption) this.first;
        BusinessOptionAdapter adapter = (BusinessOptionAdapter) (this.kind == 8 ? this.second : this.third);
        option.setSelected(true);
        boolean isSubCategory = Boolean.TRUE.equals(adapter.popularSelected);
        boolean isOthers = this.kind == 8 && option.getBusinessName().equals(adapter.othersLabel);
        adapter.clickListener.onBusinessOptionSelected(isSubCategory, option, isOthers);
    }
}
