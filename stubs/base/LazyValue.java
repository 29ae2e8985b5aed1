// Stand-in for kotlin.Lazy under the name base.LazyValue: a subtype of I4.k_2 (values come from K6).
package base;

public interface LazyValue extends I4.k_2 {
}
