/*
 * An IndexCallback whose behavior is chosen by kind. Kind 0 fills a LazyColumn with the clips in
 * the view model, and any other kind handles a Boolean toggle by updating SettingsState or the
 * RecordingListener.
 */
package app.plate;

import java.util.List;

import app.calverel.glue.ExtractorFunction;
import composable.ComposableLambda;
import foundation.ItemFactory;
import functions.IndexCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lazy.LazyListScope;

public class ListContent implements IndexCallback {
    public final int kind;
    public final SettingsState viewModel;
    public final RecordingListener controller;

    /**
     * The constructor takes the listener before the settings state, the reverse of the field
     * order.
     */
    public ListContent(int kind, RecordingListener recordingListener, SettingsState settingsState) {
        this.kind = kind;
        this.viewModel = settingsState;
        this.controller = recordingListener;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LazyListScope scope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                // The list is read once, and that one list supplies the row count, the key and
                // index lambdas and the row content.
                List list = (List) this.viewModel.clipList.getValue();
                ItemFactory itemFactoryC = new ItemFactory(new ExtractorFunction(12), list, 9);
                ListIndexLambda listIndexLambda = new ListIndexLambda(list, 0);
                RecordingListener recordingListener = this.controller;
                // CalverelComposeLambda builds each row over the same list and controller, with
                // list.size() rows in total.
                scope.items(list.size(), itemFactoryC, listIndexLambda, new ComposableLambda(-632812321, new CalverelComposeLambda(list, recordingListener, 0), true));
                break;
            }
            default: {
                // Kinds other than 0 expect a Boolean, and any other argument fails the cast.
                boolean enabled = ((Boolean) obj).booleanValue();
                SettingsState settingsState = this.viewModel;
                RecordingListener listener = this.controller;
                // True only sets settingsPromptVisible. False only hides the grid and leaves settingsPromptVisible as it is.
                if (enabled) {
                    settingsState.settingsPromptVisible.setValue(Boolean.TRUE);
                } else {
                    listener.setGridVisible(false);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
