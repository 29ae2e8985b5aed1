// Stand-in for CallbackToFutureAdapter.getFuture (androidx.concurrent) under its renamed name.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

import adapter.Completer;
import adapter.OverlayRenderer;

import concurrent.ResultFuture;

public final class p7 {
    /** Makes a future and hands its completer to the resolver; a throwing resolver fails the future. */
    public static ResultFuture a(OverlayRenderer resolver) {
        ResultFuture future = new ResultFuture();
        Completer completer = new Completer(future);
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }
}
