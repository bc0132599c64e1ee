// Stand-in for the NetEase IM UIKit (common.util.file.AttachmentStore): makes a file (and its folders) at a path.
package com.netease.nim.uikit.common.util.file;

import java.io.File;
import java.io.IOException;

public final class AttachmentStore {
    private AttachmentStore() {
    }

    /** The file at this path, created empty if missing; null when it cannot be made. */
    public static File create(String filePath) {
        if (filePath == null || filePath.isEmpty()) return null;
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return null;
        try {
            if (!file.exists() && !file.createNewFile()) return null;
        } catch (IOException e) {
            return null;
        }
        return file;
    }
}
