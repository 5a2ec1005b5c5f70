// Stand-in for the ImagePicker library (com.github.dhaval2404.imagepicker, not served here): where a
// picked image comes from.
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
