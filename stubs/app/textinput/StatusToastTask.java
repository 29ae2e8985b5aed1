// Stand-in for Compose UI's TextInputServiceAndroid.TextInputCommand (R8-renamed).
package app.textinput;

public enum StatusToastTask {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
