package com.milevia.driver;

import com.yzq.bsdiff.BsDiffTool;

import io.sigpipe.jbsdiff.Patch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native library {@code xeon_bsdiff} behind {@link BsDiffTool#patch} (an Android build that never
 * loads on the JVM): applies the bsdiff patch in Java with jbsdiff. The arguments come in the order FileDiffUtil passes
 * them: the old package, the patch, the package to write; 0 when written, like the native call.
 */
@Implements(value = BsDiffTool.class, isInAndroidSdk = false)
public class ShadowBsDiffTool {
    @Implementation
    protected int patch(String oldFile, String patchFile, String newFile) {
        // The output file is opened before the patch is read, so on failure it may be left empty
        // or partly written.
        try (OutputStream out = new FileOutputStream(newFile)) {
            // Both the old file and the patch are read whole into memory, and the result is
            // streamed into the new file.
            Patch.patch(Files.readAllBytes(new File(oldFile).toPath()), Files.readAllBytes(new File(patchFile).toPath()), out);
            return 0;
        } catch (Exception e) {
            // Any failure gives -1, such as a missing input or a malformed patch.
            return -1;
        }
    }
}
