// Stand-in for a library slot holding one id (R8-renamed; TripDataStore kind 21 builds an array of them).
package slots;

public final class Slot {
    public final int id;

    public Slot(int id) {
        this.id = id;
    }
}
