// Stand-in for CameraX FocusMeteringAction and its Builder under one renamed name.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

import cam.FocusPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class P8 {
    /** AE points. */
    public List a;
    /** AWB points. */
    public List b;
    /** Auto-cancel delay in ms; 0 or less keeps the action until it is cancelled. */
    public long c = 5000L;
    /** AF points. */
    public List d;

    /** Builder for one point that is used for AF, AE and AWB. */
    public P8(FocusPoint point) {
        a = new ArrayList(List.of(point));
        b = new ArrayList(List.of(point));
        d = new ArrayList(List.of(point));
    }

    /** build(): a fixed copy of the builder. */
    public P8(P8 builder) {
        a = Collections.unmodifiableList(new ArrayList(builder.a));
        b = Collections.unmodifiableList(new ArrayList(builder.b));
        d = Collections.unmodifiableList(new ArrayList(builder.d));
        c = builder.c;
    }
}
