package app.plate;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;

import kotlin.Lazy;

import continuations.Continuation;

import kotlin.Unit;
import suspend.SuspendLambda;

import functions.BitmapRenderer;

import coroutines.CoroutineScope;

/** Coroutine body that loads one map tile (zoom, column x, row y). */
public final class WidgetLoadCoroutine extends SuspendLambda implements BitmapRenderer {
    public final Context context;
    public final int zoom;
    public final int x;
    public final int y;

    public WidgetLoadCoroutine(final Context context, final int zoom, final int x, final int y, final Continuation completion) {
        // Arity 2: the scope and the continuation.
        super(2, completion);
        this.context = context;
        this.zoom = zoom;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Continuation create(final Continuation completion, final Object value) {
        // The value is ignored. Each start gets a fresh instance carrying the same tile
        // parameters.
        return new WidgetLoadCoroutine(this.context, this.zoom, this.x, this.y, completion);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CoroutineScope scope = (CoroutineScope) o;
        // Starts the fresh instance with Unit as the initial result.
        return ((WidgetLoadCoroutine) this.create((Continuation) o2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        L6.b(result);
        // Reading the field makes sure TileLoader is initialised.
        final Lazy lazyValue = TileLoader.lazyValue;
        // loadTile takes no continuation, so this body finishes in one resumption and returns its
        // value directly.
        return TileLoader.loadTile(this.context, this.zoom, this.x, this.y);
    }
}
