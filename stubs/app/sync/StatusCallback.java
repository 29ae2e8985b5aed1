// Stand-in for a library callback (R8-renamed Kotlin Function1) that FlushTask hands each new item to.
package app.sync;

import kotlin.jvm.functions.Function1;

public interface StatusCallback extends Function1<Object, Object> {
}
