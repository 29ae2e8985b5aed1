// Stand-in for kotlin.Lazy under its renamed name: a subtype of the real kotlin.Lazy (values come from K6).
package I4;

public interface k_2 extends kotlin.Lazy<Object> {
}
