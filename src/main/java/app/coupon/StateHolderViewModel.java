package app.coupon;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * View model that only holds a query state (its factory gives it the user's stored plan, for the
 * plan details screen); state starts empty until its factory assigns it.
 */
public final class StateHolderViewModel extends ViewModel {
    public LiveData state = new MutableLiveData();
}
