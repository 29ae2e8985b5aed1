// Stand-in for Media3's EditedMediaItemSequence (renamed transform.EditedClipSequence): clips played one after another.
package transform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EditedClipSequence {
    /**
     * This list is mutable; Media3's EditedMediaItemSequence holds an immutable one.
     */
    public final List<EditedClip> items = new ArrayList<>();

    public EditedClipSequence(EditedClip first, EditedClip... rest) {
        items.add(first);
        items.addAll(Arrays.asList(rest));
    }
}
