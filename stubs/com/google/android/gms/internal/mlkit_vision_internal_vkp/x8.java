// Stand-in for ML Kit object detection's telemetry event builder (R8-renamed, fields Q and U as read).
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

import app.objects.ObjectAggregate;
import app.objects.ObjectModelType;

public final class x8 {
    public final int kind;
    public ObjectModelType Q;
    public ObjectAggregate U;

    public x8(int kind) {
        this.kind = kind;
    }
}
