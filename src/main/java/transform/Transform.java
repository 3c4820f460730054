/*
 * One operation that maps an arbitrary object to a result object.
 */
package transform;

public interface Transform {
	Object apply(Object object);
}
