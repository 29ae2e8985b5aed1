package app.plate;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.e7;

import java.util.Date;

import app.detect.Trip;

/** One row of the trip list: when the trip started, then its summary in the chosen units. */
public final class TripRowContent implements W4.f_2 {
    public final Trip trip;
    public final SettingsState state;
    public final int kind;

    public TripRowContent(Trip trip, SettingsState state, int kind) {
        this.trip = trip;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope, Object obj, Object obj2) {
        F0.p_2 composer = (F0.p_2) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.O();
        } else {
            Trip trip = this.trip;
            String started = RenderHelpers.dateFormat.format(new Date(trip.startMs));
            C0.o1_2.b(started, null, AppColors.textPrimary, e7.b(15), E1.l_2.R, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 200064, 0, 131026);
            String summary = RenderHelpers.formatTripSummary(trip, (Boolean) this.state.mph.getValue());
            RenderHelpers.sectionTitle(summary, 12, AppColors.textSecondary, null, 0, composer, 432, 24);
        }
        return kotlin.Unit.INSTANCE;
    }
}
