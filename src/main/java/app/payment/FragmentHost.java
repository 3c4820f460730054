package app.payment;

/**
 * The host of the payment options sheet (PlansActivity): the sheet keeps it from onAttach and
 * reaches the plans screen through it.
 */
public interface FragmentHost {
}
