package app.coupon;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;

/**
 * View model that only holds a query state; state is null until assigned.
 */
public final class StateHolderViewModel extends ViewModel {
    public LiveData state;
}
