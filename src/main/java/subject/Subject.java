/*
 * Base type that is both an Observable source and an Observer sink.
 */
package subject;

import reactive.Observable;
import reactive.Observer;

public abstract class Subject extends Observable implements Observer  {

}
