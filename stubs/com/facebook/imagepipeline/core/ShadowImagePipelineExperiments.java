package com.facebook.imagepipeline.core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's native image memory (libimagepipeline.so), which the JVM lacks:
 * native code counts as disabled, so Fresco keeps decoded images in Java memory.
 */
@Implements(ImagePipelineExperiments.class)
public class ShadowImagePipelineExperiments {

    @Implementation
    public boolean isNativeCodeDisabled() {
        return true;
    }
}
