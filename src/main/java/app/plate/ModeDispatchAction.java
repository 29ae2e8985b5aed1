package app.plate;

/**
 * A choice button in the settings: passes value on to the setting that code names. 0 is the
 * video resolution, 1 the clip minutes, 2 the storage gigabytes, 3 the impact level, 4 the
 * rotation mode and 5 the night mode.
 */
public final class ModeDispatchAction implements W4.a_2 {
    public final int value;
    public final int code;
    public final RecordingListener listener;

    public ModeDispatchAction(int value, int code, RecordingListener listener) {
        this.value = value;
        this.code = code;
        this.listener = listener;
    }

    @Override
    public final Object d() {
        int value = this.value;
        RecordingListener listener = this.listener;
        switch (this.code) {
            case 0:
                listener.onQualityChanged(value);
                break;
            case 1:
                listener.onPageSelected(value);
                break;
            case 2:
                listener.onIndexChanged(value);
                break;
            case 3:
                listener.onCameraSelected(value);
                break;
            case 4:
                listener.onOrientationChanged(value);
                break;
            default:
                listener.onTabSelected(value);
                break;
        }
        return I4.n_2.a;
    }
}
