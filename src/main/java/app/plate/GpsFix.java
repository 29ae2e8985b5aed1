package app.plate;

/**
 * The screen helpers (RenderHelpers) under the name the help panel and ResultScreen use:
 * sectionLabel, actionRow, dateFormat and the text colours. Not the location fix (app.detect.GpsFix).
 */
public abstract class GpsFix extends RenderHelpers {
}
