/*
 * A restart callback that calls one of three composables again with the arguments it captured.
 * Kind 0 calls RecordingCards.alertSettingRow, kind 1 calls ClipPlayer.playerDialog and kind 2
 * calls AreaSelection.clipReadCard. Each constructor fixes its own kind, and their parameter lists
 * tell the three apart. owner, item and callback are typed Object, so each kind casts them back to
 * what its constructor stored.
 */
package app.plate;

import app.detect.ClipMeta;
import app.detect.VehicleInfo;

public final class UploadStep implements W4.e_2 {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Controller settings;
    public final Object callback;
    /**
     * Kinds 1 and 2 pass flags on with its lowest bit set, so 4 becomes 5. Kind 0 passes flags as
     * its own argument.
     */
    public final int flags;

    public UploadStep(ClipMeta item, MainViewModel owner, Controller settings, W4.a_2 callback, int flags) {
        this.kind = 1;
        this.item = item;
        this.owner = owner;
        this.settings = settings;
        this.callback = callback;
        this.flags = flags;
    }

    public UploadStep(VehicleInfo owner, ClipMeta item, Controller settings, W4.a_2 callback, int flags) {
        this.kind = 2;
        this.owner = owner;
        this.item = item;
        this.settings = settings;
        this.callback = callback;
        this.flags = flags;
    }

    public UploadStep(MainViewModel owner, Controller settings, String item, String callback, int flags, int changed) {
        this.kind = 0;
        this.owner = owner;
        this.settings = settings;
        this.item = item;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ((Integer) changed).getClass();
                // Kind 0 uses a fixed constant here instead of a value derived from flags.
                int t = F0.b_2.t(24577);
                RecordingCards.alertSettingRow((MainViewModel) this.owner, this.settings, (String) this.item, (String) this.callback, this.flags, (F0.p_2) composer, t);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) changed).getClass();
                int t2 = F0.b_2.t(this.flags | 1);
                ClipPlayer.playerDialog((ClipMeta) this.item, (MainViewModel) this.owner, this.settings, (W4.a_2) this.callback, (F0.p_2) composer, t2);
                return kotlin.Unit.INSTANCE;
            // Only the three constructors set kind, and it is final, so this branch only ever runs
            // for kind 2.
            default:
                ((Integer) changed).intValue();
                int t3 = F0.b_2.t(this.flags | 1);
                AreaSelection.clipReadCard((VehicleInfo) this.owner, (ClipMeta) this.item, this.settings, (W4.a_2) this.callback, (F0.p_2) composer, t3);
                return kotlin.Unit.INSTANCE;
        }
    }

}
