/*
 * Turns the id fixed at construction into exactly one Controller call each time d() runs, and
 * always returns kotlin.Unit.INSTANCE.
 */
package app.plate;

/**
 * A button's action on the UI callbacks; id picks the callback. 2 sends the crash report (help
 * panel), 13 opens the contact picker, 14 closes the vehicle card, 15 reads the plate again, 16
 * posts the clip, 17 sends the sign-in email and 18 checks the code (the feed form steps).
 */
public final class ControllerAction implements W4.a_2 {
    public final Controller controller;
    public final int id;

    /**
     * Neither argument is checked, so a null controller fails only when d() runs.
     */
    public ControllerAction(Controller controller, int id) {
        this.controller = controller;
        this.id = id;
    }

    @Override
    public final Object d() {
        Controller controller = this.controller;
        switch (this.id) {
            case 2:
                controller.sendCrashReport();
                break;
            case 13:
                controller.pickContact();
                break;
            case 14:
                controller.dismissPlate();
                break;
            case 15:
                controller.retryPlate();
                break;
            case 16:
                controller.postToFeed();
                break;
            case 17:
                controller.sendSignInEmail();
                break;
            // 18 and every other unlisted id, such as 3, reach refreshAccount here, so a mistyped
            // id runs it rather than failing.
            default:
                controller.refreshAccount();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
