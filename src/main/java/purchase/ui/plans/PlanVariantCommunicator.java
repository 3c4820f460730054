package purchase.ui.plans;

import mironor.scanner.docs.purchase.data.entities.Plan;

/**
 * Callback the third plans variant's list (PlanVariantAdapter) uses to report a tap: the plan of
 * the tapped row and its position.
 */
public interface PlanVariantCommunicator {
    void onPlanSelected(Plan plan, int position);
}
