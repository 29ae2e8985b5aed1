// Stand-in for ML Kit image labelling's default-options holder (obfuscated name kept).
package com.google.mlkit.vision.label.defaults.internal;

public class zzd {
}
