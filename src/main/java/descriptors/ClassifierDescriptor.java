/*
 * Marker type for classifiers that adds no members to CardOrientationViewModel.
 */
package descriptors;

public interface ClassifierDescriptor extends CardOrientationViewModel {
}
