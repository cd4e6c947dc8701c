/*
 * Unpacks every entry of a zip archive into a destination directory, recreating its folder layout.
 * Each entry name is resolved under the destination and canonicalised, and any entry whose path
 * falls outside it aborts the whole extraction with an IOException. Files already written before a
 * failure stay on disk. The zip stream and each output stream are closed whether or not an error
 * occurs, with any closing error attached to the original one.
 */
package com.k2fsa.sherpa.onnx;

import kotlin.Unit;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ZipExtractor {
    public static final ZipExtractor INSTANCE = new ZipExtractor();

    private ZipExtractor() {
    }

    public final void extract(File zipFile, File destDir) throws IOException {
        Intrinsics.checkNotNullParameter(zipFile, "zipFile");
        Intrinsics.checkNotNullParameter(destDir, "destDir");
        // The trailing separator makes the prefix check reject siblings that share the name's
        // start, e.g. /data/models2 against /data/models/.
        String rootPath = destDir.getCanonicalPath() + File.separator;
        InputStream fis = new FileInputStream(zipFile);
        if (!(fis instanceof BufferedInputStream)) {
            fis = new BufferedInputStream(fis, 8192);
        }
        Closeable zis = new ZipInputStream(fis);
        Throwable zipFailure = null;
        try {
            for (Object entry = ((ZipInputStream) zis).getNextEntry(); entry != null; entry = ((ZipInputStream) zis).getNextEntry()) {
                File outFile = new File(destDir, ((ZipEntry) entry).getName());
                String canonicalPath = outFile.getCanonicalPath();
                Intrinsics.checkNotNullExpressionValue(canonicalPath, "outFile.canonicalPath");
                // reject entries that would escape the target directory
                if (!StringsKt.startsWith(canonicalPath, rootPath, false)) {
                    // For destDir /data/m, an entry "../x" resolves to /data/x and ends up here.
                    throw new IOException("zip entry outside target dir: " + ((ZipEntry) entry).getName());
                }
                if (((ZipEntry) entry).isDirectory()) {
                    outFile.mkdirs();
                } else {
                    File parentFile = outFile.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    // Any existing file at this path is overwritten.
                    Closeable fos = new FileOutputStream(outFile);
                    Throwable copyFailure = null;
                    try {
                        // The zip stream yields only the current entry's bytes, so the copy stops
                        // at the entry's end.
                        ByteStreamsKt.copyTo((InputStream) zis, (OutputStream) fos, 8192);
                    } catch (Throwable copyError) {
                        try {
                            throw copyError;
                        } catch (Throwable rethrownCopyError) {
                            // Closes the output file, adding any close error as suppressed onto
                            // the copy error before it is rethrown.
                            CloseableKt.closeFinally(fos, copyError);
                            throw rethrownCopyError;
                        }
                    }
                    CloseableKt.closeFinally(fos, copyFailure);
                }
                ((ZipInputStream) zis).closeEntry();
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable caught) {
            zipFailure = caught;
            try {
                throw caught;
            } catch (Throwable rethrown) {
                // Same pattern for the archive stream: it is closed and the original failure
                // propagates.
                CloseableKt.closeFinally(zis, zipFailure);
                throw rethrown;
            }
        }
        // Normal path: the archive stream is closed with no pending failure.
        CloseableKt.closeFinally(zis, null);
    }
}
