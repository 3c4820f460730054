package app.home3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import mironor.scanner.docs.creations.data.entities.Tag;

/**
 * The selected poster tags (ClickActionListener kind 1): a chip tap selects or deselects its tag;
 * observers of selectedTags get the new selection.
 */
public final class TagViewModel extends ViewModel {
    public final MutableLiveData<List<Tag>> selectedTags = new MutableLiveData<>(new ArrayList<>());

    public final void selectTag(Tag tag) {
        List<Tag> current = new ArrayList<>(selectedTags.getValue());
        if (!current.contains(tag)) {
            current.add(tag);
        }
        selectedTags.setValue(current);
    }

    public final void deselectTag(Tag tag) {
        List<Tag> current = new ArrayList<>(selectedTags.getValue());
        current.remove(tag);
        selectedTags.setValue(current);
    }
}
