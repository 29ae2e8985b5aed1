// Stand-in for kotlin.jvm.internal.Lambda under the name jvm.Lambda: a subclass of X4.k_2 (the real Lambda).
package jvm;

public abstract class Lambda extends X4.k_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
