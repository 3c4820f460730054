package purchase.ui.plans;

import mironor.scanner.docs.purchase.data.entities.Plan;

/**
 * Callback a plan card list uses to report a tap. It receives the Plan bound to the tapped card.
 */
public interface PlanSelectionListener {
   /**
    * Get notified when the user selects a plan.
    *
    * @param plan The selected plan
    */
   void onPlanSelected(Plan plan);
}
