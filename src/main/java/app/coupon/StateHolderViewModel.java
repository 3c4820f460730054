package app.coupon;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * View model that only holds a query state; state starts empty, so its observers get nothing
 * until a value is posted.
 */
public final class StateHolderViewModel extends ViewModel {
    public LiveData state = new MutableLiveData();
}
