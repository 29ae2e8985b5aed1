/*
 * Turns a command number, fixed at construction, into exactly one RecordingListener call each time
 * d() runs. One class can therefore serve as the click action for many controls. Two commands
 * compute their argument from AppSettings first; the rest forward with no argument.
 */
package app.plate;

import app.detect.AppSettings;

public class PlayerCommandAction implements W4.a_2 {
    public final int commandId;
    public final RecordingListener controller;

    /**
     * Note the argument order: the listener comes first and the command number second.
     */
    public PlayerCommandAction(RecordingListener command, int id) {
        this.commandId = id;
        this.controller = command;
    }

    @Override
    public final Object d() {
        // Ids 0 to 17 each select one listener method. Any other value, including a negative one,
        // falls through to onCollapse.
        switch (this.commandId) {
            case 0:
                RecordingListener controller = this.controller;
                // The new state is derived from the stored setting, not from the listener. For
                // example, when audio is currently enabled, setAudioEnabled receives false.
                boolean nextState = !AppSettings.isAudioEnabled();
                controller.setAudioEnabled(nextState);
                break;
            case 1:
                this.controller.onFinish();
                break;
            case 2:
                this.controller.onAccept();
                break;
            case 3:
                this.controller.onPauseRecording();
                break;
            case 4:
                this.controller.onSettingsOpened();
                break;
            case 5:
                this.controller.onOverlayHidden();
                break;
            case 6:
                this.controller.onLoadMore();
                break;
            case 7:
                RecordingListener controller2 = this.controller;
                // Zooming in multiplies the current zoom by 1.25, so 2.0 becomes 2.5.
                float next = AppSettings.zoom.value() * 1.25f;
                controller2.onZoomChanged(next);
                break;
            case 8:
                RecordingListener controller3 = this.controller;
                // Zooming out divides by the same factor, so 2.5 returns to 2.0 and the two steps
                // undo each other, apart from float rounding.
                float nextLevel = AppSettings.zoom.value() / 1.25f;
                controller3.onZoomChanged(nextLevel);
                break;
            case 9:
                this.controller.onStopRecording();
                break;
            case 10:
                this.controller.onResumeRecording();
                break;
            case 11:
                this.controller.onExpand();
                break;
            case 12:
                this.controller.onHelpRequested();
                break;
            case 13:
                this.controller.onPreviewShown();
                break;
            case 14:
                this.controller.onRefresh();
                break;
            case 15:
                this.controller.onStartRecording();
                break;
            case 16:
                this.controller.onRetry();
                break;
            case 17:
                this.controller.onTakePhoto();
                break;
            default:
                this.controller.onCollapse();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
