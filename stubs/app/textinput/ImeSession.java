// Stand-in for Compose's RecordingInputConnection (R8-renamed): the state the input service pushes to it.
package app.textinput;

public class ImeSession {
    public EditorValue value;
    public boolean active = true;
    public boolean extractedTextMonitored;
    public int extractedTextToken;
}
