// Stand-in for kotlin.Lazy under the name app.core.LazyValue: a subtype of I4.k_2 (values come from K6).
package app.core;

public interface LazyValue extends I4.k_2 {
}
