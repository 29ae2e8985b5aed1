package app.plate;

/** The screen helpers (RenderHelpers) under the name the clip, trip and area panels use: label and card. */
public abstract class PlateWidgets extends RenderHelpers {
}
