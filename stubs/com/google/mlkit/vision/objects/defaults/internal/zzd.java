// Stand-in for ML Kit object detection's default-options holder (obfuscated name kept).
package com.google.mlkit.vision.objects.defaults.internal;

public class zzd {
}
