// Stand-in for kotlin.LazyKt (lazy) under its renamed name; hands on to the real LazyKt.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class K6 {
    /** lazy(NONE, initializer). */
    public static Value a(Function0<?> initializer) {
        return new Value(LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer));
    }

    /** lazy(initializer): synchronized. */
    public static Value b(Function0<?> initializer) {
        return new Value(LazyKt.lazy(initializer));
    }

    /** The one Lazy value of the renamed code, under each of its names. */
    public static final class Value implements core.LazyValue, base.LazyValue, app.core.LazyValue {
        private final kotlin.Lazy<?> lazy;

        Value(kotlin.Lazy<?> lazy) {
            this.lazy = lazy;
        }

        @Override
        public Object getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }

        @Override
        public String toString() {
            return lazy.toString();
        }
    }
}
