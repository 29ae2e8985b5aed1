package app.plate;

/** The screen helpers (RenderHelpers) under the name the settings and bottom bar use: labelText, actionButton, bottomBar, formatSize. */
public abstract class CalverelUi extends RenderHelpers {
}
