/*
 * Binds a settings row's chosen index to one Controller choice method, both fixed at construction,
 * and fires that method each time d() runs.
 */
package app.plate;

/**
 * kind picks which Controller method receives index: 0 select, 1 remove, 2 share, 3 lock, 4 open.
 * Any other value exports.
 */
public final class ModeDispatchAction implements W4.a_2 {
    public final int kind;
    public final Controller target;
    public final int index;

    /**
     * The arguments come in the order index then kind, the reverse of the field order.
     */
    public ModeDispatchAction(int index, int kind, RecordingListener controller) {
        this.kind = kind;
        // The cast happens here, so a listener that is not a Controller throws ClassCastException
        // at construction rather than on tap.
        this.target = (Controller) controller;
        this.index = index;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                this.target.select(this.index);
                break;
            case 1:
                this.target.remove(this.index);
                break;
            case 2:
                this.target.share(this.index);
                break;
            case 3:
                this.target.lock(this.index);
                break;
            case 4:
                this.target.open(this.index);
                break;
            // Kind 5 and any unexpected kind, negatives included, fall through to export.
            default:
                this.target.export(this.index);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
