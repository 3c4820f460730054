/*
 * Single-method callback that receives a Plan; each implementation decides what choosing that plan
 * means.
 */
package app.coupon;

import mironor.scanner.docs.purchase.data.entities.Plan;

public interface PlanSelectionListener {
    void onPlanSelected(Plan plan);
}
