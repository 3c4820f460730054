package app.home3;

import mironor.scanner.docs.creations.data.entities.BusinessOption;

/**
 * What the business option list asks of its screen (SubCategoryBusinessFragment): a picked option,
 * with whether it is a sub-category and whether it is the "others" entry; hiding the loading row;
 * and offering a request for a new poster.
 */
public interface BusinessCategoryCallbacks {
    void onBusinessOptionSelected(boolean isSubCategory, BusinessOption businessOption, boolean isOthers);

    void hideLoading();

    void showRequestNewPoster();
}
