package app.coupon;

import androidx.lifecycle.p0_2;

import app.query.QueryLiveData;

/**
 * View model that only holds a query state; state is null until assigned.
 */
public final class StateHolderViewModel extends p0_2 {
    public QueryLiveData state;
}
